package app.calllog.dao;

import adapters.InsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * The DAO of CurrentTimeTB, the sync bookkeeping rows (last contact and call-log sync times).
 * Its queries are in DaoQueries.kt; StatusTimeLoader reads the rows.
 */
public final class CurrentTimeDao {
    public final RoomDatabase database;
    public final InsertionAdapter statusAdapter;

    public CurrentTimeDao(RoomDatabase database) {
        this.database = database;
        statusAdapter = new InsertionAdapter(this, database, 11);
    }
}
