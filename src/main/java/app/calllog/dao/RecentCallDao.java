/*
 * Holds the Room database with an insert adapter and the kind 1 RecentCallDeleteUpdateAdapter,
 * whose statement rewrites a whole row by id; RecentCallDeleter and RecentCallLoader reach these
 * fields directly.
 */
package app.calllog.dao;

import adapters.InsertionAdapter;
import androidx.room.RoomDatabase;

public final class RecentCallDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final RecentCallDeleteUpdateAdapter updateAdapter;

    public RecentCallDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 8);
        // The delete adapter is built but not kept.
        new RecentCallDeleteUpdateAdapter(database, 0);
        updateAdapter = new RecentCallDeleteUpdateAdapter(database, 1);
    }
}
