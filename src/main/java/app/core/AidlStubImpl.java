/*
 * Binder stub that replies with no exception for code 1, reads one int argument for code 2, and
 * returns false for every other code. Its listener callbacks do nothing.
 */
package app.core;

import android.os.Parcel;

public final class AidlStubImpl extends BaseBinder implements LoadListener {
    public AidlStubImpl(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        if (i == 1) {
            parcel2.writeNoException();
            return true;
        }
        if (i != 2) {
            return false;
        }
        // The int is read and thrown away so the parcel is consumed before finishReading.
        parcel.readInt();
        ParcelUtil.finishReading(parcel);
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void handleCode(int i) {
    }

    @Override
    public final void handleEvent() {
    }
}
