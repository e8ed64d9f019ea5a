/*
 * Parcelable creator that rebuilds EventParams by reading tagged fields until the end offset
 * returned by ParcelReader.validateHeader, then checking that the parcel stopped exactly there.
 */
package app.core2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class EventParamsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel paramParcel) {
        int end = ParcelReader.validateHeader(paramParcel);
        // Fields missing from the parcel keep these defaults: 0, false or null.
        long j = 0;
        Bundle bundle = null;
        long j2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean flag = false;
        while (paramParcel.dataPosition() < end) {
            int header = paramParcel.readInt();
            // The low 16 bits of the header (the char cast) give the field id. Ids 1 and 2 are
            // longs, 3 is a boolean, 4 to 6 and 8 are strings, and 7 is a bundle. Unknown ids are
            // skipped, so extra fields do not break reading.
            switch ((char) header) {
                case 1:
                    j = ParcelReader.readLong(paramParcel, header);
                    break;
                case 2:
                    j2 = ParcelReader.readLong(paramParcel, header);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(paramParcel, header);
                    break;
                case 4:
                    str = ParcelReader.readString(paramParcel, header);
                    break;
                case 5:
                    str2 = ParcelReader.readString(paramParcel, header);
                    break;
                case 6:
                    str3 = ParcelReader.readString(paramParcel, header);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(paramParcel, header);
                    break;
                case 8:
                    str4 = ParcelReader.readString(paramParcel, header);
                    break;
                default:
                    ParcelReader.skipField(paramParcel, header);
                    break;
            }
        }
        // Validates that reading finished at the recorded end offset.
        ParcelReader.ensureAtEnd(paramParcel, end);
        // Values are passed in field-id order, 1 through 8.
        return new EventParams(j, j2, flag, str, str2, str3, bundle, str4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EventParams[i];
    }
}
