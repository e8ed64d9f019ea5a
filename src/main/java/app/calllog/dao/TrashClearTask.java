/*
 * Deletes recycle-bin rows whose trashDate is below a cutoff, using the DAO's shared clear
 * statement inside a transaction, and returns Unit.INSTANCE.
 */
package app.calllog.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TrashClearTask implements Callable {
    public final RecycleBinDao dao;
    public final long cutoffDate;

    public TrashClearTask(RecycleBinDao recycleBinDao, long cutoffDate) {
        this.dao = recycleBinDao;
        this.cutoffDate = cutoffDate;
    }

    @Override
    public final Object call() {

        RecycleBinDao recycleBinDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = recycleBinDao.clearOldTrashStatement;
        RoomDatabase roomDatabase = recycleBinDao.database;
        // The shared statement is acquired before the transaction opens and returned in the outer
        // finally, so it goes back even if the delete or the transaction fails.
        final SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // The cutoff fills the single placeholder; rows whose trashDate equals it are kept.
        statement.bindLong(1, this.cutoffDate);

        try {
            roomDatabase.beginTransaction();

            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();

            } finally {
                roomDatabase.endTransaction();
            }

        } finally {
            sharedSQLiteStatement.release(statement);
        }

        return Unit.INSTANCE;
    }
}
