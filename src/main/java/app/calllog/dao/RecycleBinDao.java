/*
 * Holds the Room database with an insert adapter, a deletion adapter and two
 * RecycleBinDeleteStatement instances: kind 0 deletes by trashModel and kind 1 deletes rows older
 * than a cutoff. TrashClearTask uses the second statement, and TrashDeleteTask uses the two
 * adapters.
 */
package app.calllog.dao;

import adapters.DeletionAdapter;
import adapters.InsertionAdapter;
import app.data.TypeConverters;
import androidx.room.RoomDatabase;

public final class RecycleBinDao {
    public final TypeConverters converters = new TypeConverters();
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final DeletionAdapter deleteStatement;
    public final RecycleBinDeleteStatement deleteByModelStatement;
    public final RecycleBinDeleteStatement clearOldTrashStatement;

    public RecycleBinDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 9);
        deleteStatement = new DeletionAdapter(this, database, 2);
        deleteByModelStatement = new RecycleBinDeleteStatement(database, 0);
        clearOldTrashStatement = new RecycleBinDeleteStatement(database, 1);
    }
}
