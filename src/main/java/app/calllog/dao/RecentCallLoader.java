/*
 * Reads recent-call rows from RecentCallLogTB for Room, with kind choosing what call() returns:
 * kind 0 gives one string from the first column, kinds 1 and 2 give one RecentCallLogModel through
 * readRecentCall, and kind 3 and up give a list through readRecentCalls. Each read opens a cursor
 * on the DAO's database with the given query and closes it in finally. Whether the query goes back
 * to Room's pool right after the read or only at finalization also depends on kind, so an instance
 * of kind 1 or 3 can run call() more than once.
 */
package app.calllog.dao;

import android.database.Cursor;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;

public final class RecentCallLoader implements Callable {
    // Picks the query shape; for kinds 1 and 3 the query is released in finalize() instead of after the read.
    public final int kind;
    /**
     * Only its database field is used, as the target of every cursor query.
     */
    public final RecentCallDao dao;
    /**
     * Released by this class, after the read or in finalize() depending on kind; once released, a
     * later acquire may hand the same object to another caller.
     */
    public final RoomSQLiteQuery query;

    /**
     * Nothing is bound here; the query runs exactly as passed in.
     */
    public RecentCallLoader(RecentCallDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Builds a model from at most one row. Kind 1 keeps the query for later runs, and any other
     * kind releases it when the cursor closes.
     */
    public final RecentCallLogModel readRecentCall() {
        String recentCallUri;
        RecentCallLogModel recentCallLogModel;

        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        RecentCallDao recentCallDao = this.dao;
        switch (kind) {
            case 1:
                // Passes false for copying the cursor and null for the cancellation signal, so
                // this read cannot be cancelled through the call.
                Cursor cursor = DBUtil.query(recentCallDao.database, query, false, null);
                try {
                    // Columns are located by name, so the SELECT may list them in any order; a
                    // missing column throws IllegalArgumentException before any row is read.
                    int identifierColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallId");
                    int uriColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallUri");
                    int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallName");
                    int numberColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallNumber");
                    int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallType");
                    int dateColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallDate");
                    int durationColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallDuration");
                    int profileColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallProfile");
                    int countryCodeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "removeCountryCodeNumber");
                    // Only the first row is read; any further rows the query returns are ignored.
                    if (cursor.moveToFirst()) {
                        // recentCallId is read as a primitive long, while the other eight columns
                        // are nullable text, each checked with isNull before getString.
                        long identifier = cursor.getLong(identifierColumnIndex);
                        String recentCallUri2 = cursor.isNull(uriColumnIndex) ? null : cursor.getString(uriColumnIndex);
                        String name = cursor.isNull(nameColumnIndex) ? null : cursor.getString(nameColumnIndex);
                        String number = cursor.isNull(numberColumnIndex) ? null : cursor.getString(numberColumnIndex);
                        String type = cursor.isNull(typeColumnIndex) ? null : cursor.getString(typeColumnIndex);
                        String date = cursor.isNull(dateColumnIndex) ? null : cursor.getString(dateColumnIndex);
                        String durationString = cursor.isNull(durationColumnIndex) ? null : cursor.getString(durationColumnIndex);
                        String profile = cursor.isNull(profileColumnIndex) ? null : cursor.getString(profileColumnIndex);
                        // recentCallUri is reused here to hold the removeCountryCodeNumber column,
                        // which is the constructor's ninth argument.
                        recentCallUri = !cursor.isNull(countryCodeColumnIndex) ? cursor.getString(countryCodeColumnIndex) : null;
                        // Arguments follow the table's column order: id, uri, name, number, type,
                        // date, duration, profile, removeCountryCodeNumber.
                        recentCallLogModel = new RecentCallLogModel(identifier, recentCallUri2, name, number, type, date, durationString, profile, recentCallUri);
                    } else {
                        // An empty result gives null rather than a model with default fields, so
                        // callers must handle null.
                        recentCallLogModel = null;
                    }
                    return recentCallLogModel;
                } finally {
                    // Only the cursor is closed, so call() can run this query again.
                    cursor.close();
                }
            default:
                // Same mapping as above, reached for every kind other than 1.
                Cursor cursor2 = DBUtil.query(recentCallDao.database, query, false, null);
                try {
                    int identifierColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallId");
                    int uriColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallUri");
                    int nameColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallName");
                    int numberColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallNumber");
                    int typeColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallType");
                    int dateColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallDate");
                    int durationColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallDuration");
                    int profileColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallProfile");
                    int countryCodeColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "removeCountryCodeNumber");
                    if (cursor2.moveToFirst()) {
                        long identifier2 = cursor2.getLong(identifierColumnIndex2);
                        String uri = cursor2.isNull(uriColumnIndex2) ? null : cursor2.getString(uriColumnIndex2);
                        String name2 = cursor2.isNull(nameColumnIndex2) ? null : cursor2.getString(nameColumnIndex2);
                        String number2 = cursor2.isNull(numberColumnIndex2) ? null : cursor2.getString(numberColumnIndex2);
                        String type2 = cursor2.isNull(typeColumnIndex2) ? null : cursor2.getString(typeColumnIndex2);
                        String date2 = cursor2.isNull(dateColumnIndex2) ? null : cursor2.getString(dateColumnIndex2);
                        String durationString2 = cursor2.isNull(durationColumnIndex2) ? null : cursor2.getString(durationColumnIndex2);
                        String profile2 = cursor2.isNull(profileColumnIndex2) ? null : cursor2.getString(profileColumnIndex2);
                        recentCallUri = !cursor2.isNull(countryCodeColumnIndex2) ? cursor2.getString(countryCodeColumnIndex2) : null;
                        recentCallLogModel = new RecentCallLogModel(identifier2, uri, name2, number2, type2, date2, durationString2, profile2, recentCallUri);
                    } else {
                        recentCallLogModel = null;
                    }
                    return recentCallLogModel;
                } finally {
                    cursor2.close();
                    // Release comes after close, so the query returns to the pool only once its
                    // cursor is done; this instance should not run it again afterward.
                    query.release();
                }
        }
    }

    /**
     * Maps every row to a RecentCallLogModel, in cursor order. Kind 3 closes only the cursor so
     * the query can be rerun, and any other kind also releases the query.
     */
    public final ArrayList readRecentCalls() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        RecentCallDao recentCallDao = this.dao;
        switch (kind) {
            case 3:
                Cursor cursor = DBUtil.query(recentCallDao.database, query, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallId");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallUri");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallName");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallNumber");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallType");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallDate");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallDuration");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "recentCallProfile");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor, "removeCountryCodeNumber");
                    // Presized to the row count; an empty result gives an empty list, never null.
                    ArrayList result = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once,
                    // the first included.
                    while (cursor.moveToNext()) {
                        long callId = cursor.getLong(columnIndex);
                        String recentCallUri = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String recentCallName = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String recentCallNumber = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        String recentCallType = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        String recentCallDate = cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6);
                        String recentCallDuration = cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7);
                        String recentCallProfile = cursor.isNull(columnIndex8) ? null : cursor.getString(columnIndex8);
                        String removeCountryCodeNumber = cursor.isNull(columnIndex9) ? null : cursor.getString(columnIndex9);
                        // Uses the same column-to-argument order as readRecentCall.
                        result.add(new RecentCallLogModel(callId, recentCallUri, recentCallName, recentCallNumber, recentCallType, recentCallDate, recentCallDuration, recentCallProfile, removeCountryCodeNumber));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            default:
                // Reached from call() for any kind outside 0 to 3.
                Cursor cursor2 = DBUtil.query(recentCallDao.database, query, false, null);
                try {
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallId");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallUri");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallName");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallNumber");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallType");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallDate");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallDuration");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor2, "recentCallProfile");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor2, "removeCountryCodeNumber");
                    ArrayList result2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        long callId = cursor2.getLong(columnIndex10);
                        String recentCallUri2 = cursor2.isNull(columnIndex11) ? null : cursor2.getString(columnIndex11);
                        String recentCallName2 = cursor2.isNull(columnIndex12) ? null : cursor2.getString(columnIndex12);
                        String recentCallNumber2 = cursor2.isNull(columnIndex13) ? null : cursor2.getString(columnIndex13);
                        String recentCallType2 = cursor2.isNull(columnIndex14) ? null : cursor2.getString(columnIndex14);
                        String recentCallDate2 = cursor2.isNull(columnIndex15) ? null : cursor2.getString(columnIndex15);
                        String recentCallDuration2 = cursor2.isNull(columnIndex16) ? null : cursor2.getString(columnIndex16);
                        String recentCallProfile2 = cursor2.isNull(columnIndex17) ? null : cursor2.getString(columnIndex17);
                        String removeCountryCodeNumber2 = cursor2.isNull(columnIndex18) ? null : cursor2.getString(columnIndex18);
                        result2.add(new RecentCallLogModel(callId, recentCallUri2, recentCallName2, recentCallNumber2, recentCallType2, recentCallDate2, recentCallDuration2, recentCallProfile2, removeCountryCodeNumber2));
                    }
                    return result2;
                } finally {
                    cursor2.close();
                    query.release();
                }
        }
    }

    @Override
    public final Object call() {
        // Kind picks the result shape: 0 gives a String or null, 1 and 2 give a model or null, and
        // the others give an ArrayList. For example, kind 2 takes readRecentCall's releasing
        // branch, while kind 1 takes its non-releasing one.
        switch (this.kind) {
            case 0:
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Reads column 0 by position, whatever its name; the value is null when there
                    // is no row or when the first row's cell is NULL.
                    String currentTimeForContactItem = cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
                    return currentTimeForContactItem;
                } finally {
                    cursor.close();
                    // Kind 0 releases the query right after this single read.
                    this.query.release();
                }
            case 1:
                return readRecentCall();
            case 2:
                return readRecentCall();
            case 3:
                return readRecentCalls();
            default:
                return readRecentCalls();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kinds 1 and 3 release here without calling super.finalize(); the other kinds, whose
        // reads already released the query, only call super.finalize().
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        switch (kind) {
            case 1:
                query.release();
                break;
            case 3:
                query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
