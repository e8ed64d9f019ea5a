package app.calllog.dao;

import java.util.concurrent.Callable;

import cc.k_2;

import d2.h_2;

import k.d_2;

import z1.g0_2;

public final class BindAndExecuteTask implements Callable {
    public final ContactDao dao;
    public final int favorite;
    public final long timestamp;

    public BindAndExecuteTask(ContactDao dao, int favorite, long timestamp) {
        this.dao = dao;
        this.favorite = favorite;
        this.timestamp = timestamp;
    }

    /**
     * favorite binds to parameter 1 and timestamp to parameter 2. This order must match the
     * placeholders in deleteContactStatement.
     */
    @Override
    public final Object call() {
        ContactDao dao = this.dao;
        d_2 stmt = dao.deleteContactStatement;
        g0_2 db = dao.database;
        h_2 compiled = stmt.c();
        compiled.X(1, favorite);
        compiled.X(2, timestamp);
        // stmt.f(compiled) sits in the outer finally, so it runs even when db.c() or the inner
        // block throws.
        try {
            db.c();
            try {
                compiled.t();
                db.q();
            } finally {
                db.g();
            }
        } finally {
            stmt.f(compiled);
        }
        return k_2.a;
    }
}
