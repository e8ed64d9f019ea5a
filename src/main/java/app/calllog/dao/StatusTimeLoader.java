/*
 * Reads status-time rows for Room by kind: kind 0 maps each row's id, two nullable times and
 * tempString into a StatusEntityTime, and any other kind collects the first column of each row as
 * a string. Kind 0 releases its query after the read, while any other kind closes only the cursor.
 */
package app.calllog.dao;

import android.database.Cursor;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

public final class StatusTimeLoader implements Callable {
    public final int kind;
    /**
     * Only its database field is used, as the target of each cursor query.
     */
    public final CurrentTimeDao dao;
    public final RoomSQLiteQuery query;

    public StatusTimeLoader(CurrentTimeDao currentTimeDao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = currentTimeDao;
        this.query = query;
    }

    public final ArrayList readStatusTimes() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        CurrentTimeDao currentTimeDao = this.dao;
        switch (kind) {
            case 0:
                Cursor cursor = DBUtil.query(currentTimeDao.database, query, false, null);
                try {
                    // Columns are found by name; a missing one throws before any row is read.
                    int idColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contactItemTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentTimeForContactItem");
                    int recentCallTimeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currentTimeForRecentCall");
                    int tempStringColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tempString");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumnIndex);
                        // The two time columns are boxed, so NULL stays null instead of becoming a
                        // number, while id is a primitive long.
                        Long contactItemTime = cursor.isNull(contactItemTimeColumnIndex) ? null : Long.valueOf(cursor.getLong(contactItemTimeColumnIndex));
                        Long recentCallTime = cursor.isNull(recentCallTimeColumnIndex) ? null : Long.valueOf(cursor.getLong(recentCallTimeColumnIndex));
                        String tempString = cursor.isNull(tempStringColumnIndex) ? null : cursor.getString(tempStringColumnIndex);
                        arrayList.add(new StatusEntityTime(id, contactItemTime, recentCallTime, tempString));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            default:
                Cursor cursor2 = DBUtil.query(currentTimeDao.database, query, false, null);
                try {
                    // Reads column 0 by position, so the query's first selected column decides the
                    // content; a NULL cell adds a null entry, so the list can hold nulls.
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList2.add(cursor2.isNull(0) ? null : cursor2.getString(0));
                    }
                    return arrayList2;
                } finally {
                    // The query is kept after this read, so the same loader can call() again.
                    cursor2.close();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return readStatusTimes();
            default:
                return readStatusTimes();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 1 releases the query here, and it then skips super.finalize().
        switch (this.kind) {
            case 1:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
