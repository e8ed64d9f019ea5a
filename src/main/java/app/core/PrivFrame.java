/*
 * Parcelable frame with the "PRIV" id that holds an owner string and a raw byte payload. Writing
 * puts the owner before the bytes, and the Parcel constructor reads them in that same order, so
 * the two must change together. Equality and hashing both use the owner and the payload contents.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivFrame extends ContactMenuListener {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new FrameCreator(12);
    public final byte[] privateData;
    public final String owner;

    public PrivFrame(Parcel in) {
        super("PRIV");
        this.owner = in.readString();
        int level = MediaUtil.API_LEVEL;
        this.privateData = in.createByteArray();
    }

    @Override
    public final String toString() {
        return id + ": owner=" + this.owner;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.owner);
        dest.writeByteArray(this.privateData);
    }

    public PrivFrame(String owner, byte[] privateData) {
        super("PRIV");
        this.owner = owner;
        this.privateData = privateData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrivFrame priv = (PrivFrame) obj;
        // Payloads are compared by content, not by identity.
        return MediaUtil.areEqual(this.owner, priv.owner) && Arrays.equals(this.privateData, priv.privateData);
    }

    @Override
    public final int hashCode() {
        String str = this.owner;
        // This equals 31 * (527 + owner hash) plus the payload hash, using 0 for a null owner, so
        // equal frames hash alike.
        return Arrays.hashCode(this.privateData) + (((str != null ? str.hashCode() : 0) + 527) * 31);
    }
}
