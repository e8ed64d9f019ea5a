package app.calllog.dao;

import android.database.Cursor;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.schema.d0_2;
import y5.a_2;
import z1.j0_2;

/**
 * Kind 0 loads StatusEntityTime rows. Other kinds load column 0 of each row as text, keeping NULL
 * as null.
 */
public final class StatusTimeLoader implements Callable {
    public final int kind;
    public final CurrentTimeDao dao;
    public final j0_2 query;

    public StatusTimeLoader(CurrentTimeDao currentTimeDao, j0_2 query, int kind) {
        this.kind = kind;
        this.dao = currentTimeDao;
        this.query = query;
    }

    public final ArrayList readStatusTimes() {
        int kind = this.kind;
        j0_2 query = this.query;
        CurrentTimeDao currentTimeDao = this.dao;
        switch (kind) {
            case 0:
                Cursor cursor = d0_2.q(currentTimeDao.database, query);
                try {
                    int idColumnIndex = a_2.g("id", cursor);
                    int contactItemTimeColumnIndex = a_2.g("currentTimeForContactItem", cursor);
                    int recentCallTimeColumnIndex = a_2.g("currentTimeForRecentCall", cursor);
                    int tempStringColumnIndex = a_2.g("tempString", cursor);
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idColumnIndex);
                        // isNull is checked first, so a NULL time stays null instead of being read
                        // as a number.
                        Long contactItemTime = cursor.isNull(contactItemTimeColumnIndex) ? null : Long.valueOf(cursor.getLong(contactItemTimeColumnIndex));
                        Long recentCallTime = cursor.isNull(recentCallTimeColumnIndex) ? null : Long.valueOf(cursor.getLong(recentCallTimeColumnIndex));
                        String tempString = cursor.isNull(tempStringColumnIndex) ? null : cursor.getString(tempStringColumnIndex);
                        arrayList.add(new StatusEntityTime(id, contactItemTime, recentCallTime, tempString));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Kind 0 calls s() here because it has no finalize() branch.
                    query.s();
                }
            default:
                Cursor cursor2 = d0_2.q(currentTimeDao.database, query);
                try {
                    // Reads only column 0 of each row; no rows gives an empty list.
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList2.add(cursor2.isNull(0) ? null : cursor2.getString(0));
                    }
                    return arrayList2;
                } finally {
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

    /**
     * Only kind 1 calls s() from here, because its read leaves that call out.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.query.s();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
