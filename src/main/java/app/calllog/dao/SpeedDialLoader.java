/*
 * Loads every speed-dial row as a list of SpeedDial objects, turning the stored contactModel text
 * back into a ContactModel through the DAO's converter. Kind 0 keeps the query after each read and
 * releases it in finalize(), so call() can be repeated, while any other kind releases it as soon
 * as the cursor closes.
 */
package app.calllog.dao;

import android.database.Cursor;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

public final class SpeedDialLoader implements Callable {
    public final int kind;
    public final SpeedDialDao dao;
    public final RoomSQLiteQuery query;

    public SpeedDialLoader(SpeedDialDao speedDialDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = speedDialDao;
        this.query = query;
    }

    /**
     * Both branches map rows identically and differ only in whether the query is released
     * afterward.
     */
    public final ArrayList readSpeedDials() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        SpeedDialDao speedDialDao = this.dao;
        switch (kind) {
            case 0:
                Cursor cursor = DBUtil.query(speedDialDao.database, query, false, null);
                try {
                    // Columns are found by name; a missing whichNumber or contactModel column
                    // throws before any row is read.
                    int whichNumberColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "whichNumber");
                    int contactModelColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contactModel");
                    // Presized to the row count; no rows give an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // whichNumber is read as a plain int with no null check.
                        int whichNumber = cursor.getInt(whichNumberColumnIndex);
                        // A NULL contactModel cell is passed to the converter as null, so what the
                        // converter returns for null becomes the SpeedDial's contact.
                        String contactModelText = cursor.isNull(contactModelColumnIndex) ? null : cursor.getString(contactModelColumnIndex);
                        ContactModel contactModelFromString = speedDialDao.lock.contactModelFromString(contactModelText);
                        arrayList.add(new SpeedDial(whichNumber, contactModelFromString));
                    }
                    return arrayList;
                } finally {
                    // Kind 0 closes only the cursor, and its query stays available for the next
                    // call().
                    cursor.close();
                }
            default:
                Cursor cursor2 = DBUtil.query(speedDialDao.database, query, false, null);
                try {
                    int whichNumberColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "whichNumber");
                    int contactModelColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "contactModel");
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
                    // Other kinds return the query to Room's pool right after reading.
                    query.release();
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

    @Override
    public final void finalize() throws Throwable {
        // Kind 0 releases here without calling super.finalize(); other kinds, already released
        // after reading, only call super.finalize().
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
