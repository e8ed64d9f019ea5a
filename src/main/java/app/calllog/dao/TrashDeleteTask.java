/*
 * Performs one recycle-bin write as a Callable: the stored list goes either to the insert adapter
 * or to the deletion adapter, inside a transaction on the DAO's database.
 */
package app.calllog.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.room.RoomDatabase;

/**
 * Kind 0 hands the list to insertAdapter and any other kind hands it to deleteStatement. call()
 * always returns Unit.INSTANCE.
 */
public final class TrashDeleteTask implements Callable {
    public final int kind;
    public final RecycleBinDao dao;
    public final List ids;

    public TrashDeleteTask(RecycleBinDao recycleBinDao, List list, int kind) {
        this.kind = kind;
        this.dao = recycleBinDao;
        this.ids = list;
    }

    /**
     * Each branch marks the transaction successful only after its adapter returns; an exception
     * skips that step, so endTransaction in finally rolls the batch back and either the whole list
     * is written or none of it is.
     */
    public final Unit runDelete() {

        int kind = this.kind;
        List itemIds = this.ids;
        RecycleBinDao recycleBinDao = this.dao;
        switch (kind) {
            case 0:
                RoomDatabase roomDatabase = recycleBinDao.database;
                roomDatabase.beginTransaction();
                try {
                    recycleBinDao.insertAdapter.insert(itemIds);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            default:
                RoomDatabase roomDatabase2 = recycleBinDao.database;
                roomDatabase2.beginTransaction();
                try {
                    // handleMultiple binds and runs the shared delete once per list element, so an
                    // empty list deletes nothing.
                    recycleBinDao.deleteStatement.handleMultiple(itemIds);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
        }

    }

    @Override
    public final Object call() {
        // The switch only forwards to runDelete, which branches on kind itself.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                runDelete();
                return unit;
            default:
                runDelete();
                return unit;
        }
    }
}
