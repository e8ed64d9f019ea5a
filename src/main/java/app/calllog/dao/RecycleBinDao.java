package app.calllog.dao;

import adapters.DeletionAdapter;
import adapters.InsertionAdapter;
import app.data.TypeConverters;
import z1.g0_2;

public final class RecycleBinDao {
    public final TypeConverters converters = new TypeConverters();
    public final g0_2 database;
    public final InsertionAdapter insertAdapter;
    public final DeletionAdapter deleteStatement;
    public final RecycleBinDeleteStatement deleteByModelStatement;
    /**
     * Kind 1 deletes by trashDate cutoff and is used by TrashClearTask; kind 0 above deletes by
     * trashModel.
     */
    public final RecycleBinDeleteStatement clearOldTrashStatement;

    public RecycleBinDao(g0_2 database) {
        this.database = database;
        insertAdapter = new InsertionAdapter(this, database, 9);
        deleteStatement = new DeletionAdapter(this, database, 2);
        deleteByModelStatement = new RecycleBinDeleteStatement(database, 0);
        clearOldTrashStatement = new RecycleBinDeleteStatement(database, 1);
    }
}
