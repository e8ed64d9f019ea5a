/*
 * Holds the Room database with an insert adapter, a deletion adapter and a query statement. Its
 * TypeConverters field, named lock, is what SpeedDialLoader uses to turn stored contactModel text
 * into a ContactModel, and SpeedDialWriter uses the two adapters.
 */
package app.calllog.dao;

import adapters.DaoQueryStatement;
import adapters.DeletionAdapter;
import adapters.InsertionAdapter;
import app.data.TypeConverters;
import androidx.room.RoomDatabase;

public final class SpeedDialDao {
    public final TypeConverters lock = new TypeConverters();
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final DeletionAdapter deleteStatement;
    public final DaoQueryStatement queryStatement;

    public SpeedDialDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 10);
        deleteStatement = new DeletionAdapter(this, database, 3);
        queryStatement = new DaoQueryStatement(this, database, 1);
    }
}
