package app.calllog.dao;

import java.util.List;
import java.util.concurrent.Callable;

import app.core.rk1;
import b7.e_2;
import cc.k_2;
import d2.h_2;
import z1.g0_2;

/**
 * Runs one write selected by kind, between c() and q(), with g() in finally. call() always returns
 * k_2.a.
 */
public final class RecentCallDeleter implements Callable {
    public final int kind;
    public final RecentCallDao dao;
    public final List ids;

    public RecentCallDeleter(RecentCallDao dao, List ids, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.ids = ids;
    }

    public final k_2 runDelete() {

        int kind = this.kind;
        List items = this.ids;
        RecentCallDao dao = this.dao;
        switch (kind) {
            case 0:
                // The IN list is sized from items.size(), and the loop fills indexes 1 to size in
                // list order, so both must see the same list.
                final StringBuilder stringBuilder = rk1.p("DELETE FROM RecentCallLogTB WHERE recentCallId IN (");
                e_2.b(items.size(), stringBuilder);
                stringBuilder.append(")");

                String sql = stringBuilder.toString();
                final h_2 statement = dao.database.d(sql);
                int index = 1;
                for (Long id : (List<Long>) items) {
                    if (id == null) {
                        statement.z(index);
                    } else {
                        statement.X(index, id);
                    }
                    index++;
                }
                // q() runs only after the write returns normally. g() is in finally, so it runs
                // even when the write throws.
                g0_2 roomDatabase = dao.database;
                roomDatabase.c();
                try {
                    statement.t();
                    roomDatabase.q();
                    return k_2.a;
                } finally {
                    roomDatabase.g();
                }
            case 1:
                g0_2 roomDatabase2 = dao.database;
                roomDatabase2.c();
                try {
                    dao.insertAdapter.k(items);
                    roomDatabase2.q();
                    return k_2.a;
                } finally {
                    roomDatabase2.g();
                }
            default:
                g0_2 roomDatabase3 = dao.database;
                roomDatabase3.c();
                try {
                    // updateAdapter is built with the UPDATE form, so these items are updated by
                    // id rather than deleted.
                    dao.updateAdapter.i(items);
                    roomDatabase3.q();
                    return k_2.a;
                } finally {
                    roomDatabase3.g();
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
            case 1:
                runDelete();
                return unit;
            default:
                runDelete();
                return unit;
        }

    }
}
