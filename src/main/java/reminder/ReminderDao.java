/*
 * For kind 1, reads and writes SystemIdInfo rows; any other kind wires the reminder delete
 * statements instead. findSystemIdInfo binds the work id and generation into a select and maps the
 * first row, if there is one. insert runs the insertion adapter inside a transaction.
 */
package reminder;

import work.EntityInsertionAdapter;
import work.SystemIdInfo;
import work.SystemIdInfoDao;
import work.SystemIdInfoDeleteQuery;
import work.WorkGenerationalId;

import android.database.Cursor;

import app.schema.DBUtil;

import intrinsics.Intrinsics;

import androidx.room.SharedSQLiteStatement;

import cursors.CursorUtil;

import androidx.room.RoomDatabase;
import roomdb.RoomSQLiteQuery;

public final class ReminderDao implements SystemIdInfoDao {

    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * For kind 1 this holds the SystemIdInfo statement built with 0; otherwise it holds the
     * reminder delete-by-id statement.
     */
    public final SharedSQLiteStatement deleteByIdQuery;
    public final SharedSQLiteStatement deleteByTimeQuery;

    public ReminderDao(RoomDatabase database, int kind) {
        if (kind != 1) {
            this.database = database;

            // Entity Insertion Adapter
            this.insertionAdapter = new EntityInsertionAdapter(this, database, 12);

            // Delete by id
            this.deleteByIdQuery = new DeleteReminderQuery(database, 0);

            // Delete by time
            this.deleteByTimeQuery = new DeleteReminderQuery(database, 1);
            return;
        }
        // Kind 1 works on the SystemIdInfo table.
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(this, database, 2);
        this.deleteByIdQuery = new SystemIdInfoDeleteQuery(database, 0);
        this.deleteByTimeQuery = new SystemIdInfoDeleteQuery(database, 1);
    }

    public final SystemIdInfo findSystemIdInfo(WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Takes a query from Room's pool with two bind slots; the finally block must release it.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?");
        String workSpecId = id.workSpecId;
        // A null workSpecId binds SQL NULL, and NULL never matches with =, so no row is found.
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }
        statement.bindLong(2, id.generation);
        RoomDatabase db = this.database;
        // Throws if called inside a suspending transaction, where a blocking read is not allowed.
        db.assertNotSuspendingTransaction();
        SystemIdInfo systemIdInfo = null;
        Cursor query = DBUtil.query(db, statement);
        try {
            int workSpecIdColumn = CursorUtil.getColumnIndexOrThrow("work_spec_id", query);
            int generationColumn = CursorUtil.getColumnIndexOrThrow("generation", query);
            int systemIdColumn = CursorUtil.getColumnIndexOrThrow("system_id", query);
            // Only the first row is read; with no rows the method returns null.
            if (query.moveToFirst()) {
                String string = query.isNull(workSpecIdColumn) ? null : query.getString(workSpecIdColumn);
                int generation = query.getInt(generationColumn);
                int systemId = query.getInt(systemIdColumn);
                systemIdInfo = new SystemIdInfo(string, generation, systemId);
            }
            return systemIdInfo;
        } finally {
            // Closes the cursor and returns the statement to the pool even when reading throws.
            query.close();
            statement.release();
        }
    }

    public final void insert(SystemIdInfo systemIdInfo) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        // The write commits only if setTransactionSuccessful is reached; an exception from the
        // adapter leaves it uncommitted when endTransaction runs.
        database.beginTransaction();
        try {
            this.insertionAdapter.insert(systemIdInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
