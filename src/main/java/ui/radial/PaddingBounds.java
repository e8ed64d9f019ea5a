/*
 * Immutable value of four ints (left, top, right and bottom) that travels through a Parcel; it is
 * built only by reading a parcel and is compared by value.
 */
package ui.radial;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import o6.j_2;

public final class PaddingBounds implements Parcelable {
    public static final Parcelable.Creator<PaddingBounds> CREATOR = new j_2(7);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Reads in the same left, top, right, bottom order that writeToParcel writes, which
     * round-trips the values; changing one order without the other would swap fields.
     */
    public PaddingBounds(Parcel parcel) {
        int readInt = parcel.readInt();
        int readInt2 = parcel.readInt();
        int readInt3 = parcel.readInt();
        int readInt4 = parcel.readInt();
        this.left = readInt;
        this.top = readInt2;
        this.right = readInt3;
        this.bottom = readInt4;
    }

    public final int describeContents() {
        // No file descriptors or other special content.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingBounds)) {
            return false;
        }
        PaddingBounds paddingBounds = (PaddingBounds) obj;
        if (this.left != paddingBounds.left || this.top != paddingBounds.top || this.bottom != paddingBounds.bottom || this.right != paddingBounds.right) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same four fields as equals, in a different order, so equal objects still hash
        // alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.bottom), Integer.valueOf(this.left), Integer.valueOf(this.top), Integer.valueOf(this.right)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.left);
        parcel.writeInt(this.top);
        parcel.writeInt(this.right);
        parcel.writeInt(this.bottom);
    }
}
