package app.calllog.dao;

import android.database.Cursor;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.schema.d0_2;
import y5.a_2;
import z1.j0_2;

/**
 * Loads SpeedDial rows. Kind 0 leaves s() to finalize(); every other kind calls it after reading.
 */
public final class SpeedDialLoader implements Callable {
    public final int kind;
    public final SpeedDialDao dao;
    public final j0_2 query;

    public SpeedDialLoader(SpeedDialDao speedDialDao, j0_2 query, int kind) {
        this.kind = kind;
        this.dao = speedDialDao;
        this.query = query;
    }

    public final ArrayList readSpeedDials() {
        int kind = this.kind;
        j0_2 query = this.query;
        SpeedDialDao speedDialDao = this.dao;
        switch (kind) {
            case 0:
                Cursor cursor = d0_2.q(speedDialDao.database, query);
                try {
                    int whichNumberColumnIndex = a_2.g("whichNumber", cursor);
                    int contactModelColumnIndex = a_2.g("contactModel", cursor);
                    // Pre-sized to the row count; no rows gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int whichNumber = cursor.getInt(whichNumberColumnIndex);
                        // contactModel is stored as text and turned back into a ContactModel by
                        // the DAO's converter. A NULL column passes null to it.
                        String contactModelText = cursor.isNull(contactModelColumnIndex) ? null : cursor.getString(contactModelColumnIndex);
                        ContactModel contactModelFromString = speedDialDao.lock.contactModelFromString(contactModelText);
                        arrayList.add(new SpeedDial(whichNumber, contactModelFromString));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            default:
                Cursor cursor2 = d0_2.q(speedDialDao.database, query);
                try {
                    int whichNumberColumnIndex2 = a_2.g("whichNumber", cursor2);
                    int contactModelColumnIndex2 = a_2.g("contactModel", cursor2);
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        int whichNumber2 = cursor2.getInt(whichNumberColumnIndex2);
                        String contactModelText2 = cursor2.isNull(contactModelColumnIndex2) ? null : cursor2.getString(contactModelColumnIndex2);
                        ContactModel contactModelFromString2 = speedDialDao.lock.contactModelFromString(contactModelText2);
                        arrayList2.add(new SpeedDial(whichNumber2, contactModelFromString2));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    // Kind 0 skips this because finalize() makes the same call.
                    query.s();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return readSpeedDials();
            default:
                return readSpeedDials();
        }
    }

    /**
     * Only kind 0 calls s() here. Other kinds already did so after their read and go to
     * super.finalize().
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.s();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
