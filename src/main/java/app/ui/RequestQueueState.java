/*
 * Parcelable pair of a string list and a list of b_2 records, created through
 * FragmentParcelCreator kind 1.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class RequestQueueState implements Parcelable {
    public static final Creator<RequestQueueState> CREATOR = new FragmentParcelCreator(1);
    public final ArrayList fragmentWhos;
    public final ArrayList requests;

    public RequestQueueState(Parcel parcel) {
        this.fragmentWhos = parcel.createStringArrayList();
        this.requests = parcel.createTypedArrayList(androidx.fragment.app.b_2.CREATOR);
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Writes strings first and then records, the same order the constructor reads; changing one
     * side breaks restoring.
     */
    public final void writeToParcel(Parcel parcel, int i2) {
        parcel.writeStringList(this.fragmentWhos);
        parcel.writeTypedList(this.requests);
    }
}
