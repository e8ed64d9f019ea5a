package app.calllog.dao;

import java.util.concurrent.Callable;

import cc.k_2;
import d2.h_2;
import k.d_2;
import z1.g0_2;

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
        d_2 sharedSQLiteStatement = recycleBinDao.clearOldTrashStatement;
        g0_2 roomDatabase = recycleBinDao.database;
        final h_2 statement = sharedSQLiteStatement.c();
        // The cutoff is bound before the transaction opens; rows whose cast trashDate is below it
        // are removed.
        statement.X(1, this.cutoffDate);

        try {
            roomDatabase.c();

            try {
                statement.t();
                roomDatabase.q();

            } finally {
                roomDatabase.g();
            }

        } finally {
            // f() sits in the outer finally, so the statement is handed back even if the delete
            // fails.
            sharedSQLiteStatement.f(statement);
        }

        return k_2.a;
    }
}
