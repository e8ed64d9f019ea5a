/*
 * One Parcelable.Creator serves several saved-state types, and kind picks the type both when
 * reading from a Parcel and when allocating arrays. Kind 0 is b_2, 1 is RequestQueueState, 2 is
 * ContactViewHolder, 3 is SavedManagerState, and any other value is q_2.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class FragmentParcelCreator implements Parcelable.Creator {

    public final int kind;

    public FragmentParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                return new androidx.fragment.app.b_2(parcel);
            case 1:
                return new RequestQueueState(parcel);
            case 2:
                // A pending request is read as the fragment's who string followed by its request
                // code.
                ContactViewHolder viewHolder = new ContactViewHolder();
                viewHolder.fragmentWho = parcel.readString();
                viewHolder.requestCode = parcel.readInt();
                return viewHolder;
            case 3:
                SavedManagerState state = new SavedManagerState();

                // The defaults set first are all overwritten below. The reads must keep this exact
                // order, matching the writer: active keys, added keys, records, record index,
                // primary key, state keys, queue states, pending requests.
                state.primaryKey = null;
                state.stateKeys = new ArrayList();
                state.queueStates = new ArrayList();
                state.activeKeys = parcel.createStringArrayList();
                state.addedKeys = parcel.createStringArrayList();
                state.records = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                state.recordIndex = parcel.readInt();
                state.primaryKey = parcel.readString();
                state.stateKeys = parcel.createStringArrayList();
                state.queueStates = parcel.createTypedArrayList(RequestQueueState.CREATOR);
                state.pendingRequests = parcel.createTypedArrayList(ContactViewHolder.CREATOR);

                return state;
            default:
                return new androidx.fragment.app.q_2(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i2) {
        switch (kind) {
            case 0:
                return new androidx.fragment.app.b_2[i2];
            case 1:
                return new RequestQueueState[i2];
            case 2:
                return new ContactViewHolder[i2];
            case 3:
                return new SavedManagerState[i2];
            default:
                return new androidx.fragment.app.q_2[i2];
        }
    }
}
