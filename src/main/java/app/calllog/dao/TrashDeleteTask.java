package app.calllog.dao;

import java.util.List;
import java.util.concurrent.Callable;

import cc.k_2;
import z1.g0_2;

/**
 * Kind 0 hands the list to insertAdapter and any other kind hands it to deleteStatement. call()
 * always returns k_2.a.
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

    public final k_2 runDelete() {

        int kind = this.kind;
        List itemIds = this.ids;
        RecycleBinDao recycleBinDao = this.dao;
        switch (kind) {
            case 0:
                g0_2 roomDatabase = recycleBinDao.database;
                roomDatabase.c();
                try {
                    recycleBinDao.insertAdapter.k(itemIds);
                    // q() runs only after the write returns normally. g() is in finally and runs
                    // either way.
                    roomDatabase.q();
                    return k_2.a;
                } finally {
                    roomDatabase.g();
                }
            default:
                g0_2 roomDatabase2 = recycleBinDao.database;
                roomDatabase2.c();
                try {
                    recycleBinDao.deleteStatement.i(itemIds);
                    roomDatabase2.q();
                    return k_2.a;
                } finally {
                    roomDatabase2.g();
                }
        }

    }

    @Override
    public final Object call() {
        int kind = this.kind;
        k_2 unit = k_2.a;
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
