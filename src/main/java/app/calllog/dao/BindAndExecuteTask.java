/*
 * Runs the DAO's secondStatement as one update inside a Room transaction, binding favorite as
 * parameter 1 and timestamp as parameter 2, and returns Kotlin's Unit so it can serve as a
 * Callable.
 */
package app.calllog.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class BindAndExecuteTask implements Callable {
    public final ContactDao dao;
    public final int favorite;
    public final long timestamp;

    public BindAndExecuteTask(ContactDao dao, int favorite, long timestamp) {
        this.dao = dao;
        this.favorite = favorite;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        ContactDao dao = this.dao;
        SharedSQLiteStatement stmt = dao.secondStatement;
        RoomDatabase db = dao.database;
        SupportSQLiteStatement compiled = stmt.acquire();
        compiled.bindLong(1, favorite);
        compiled.bindLong(2, timestamp);
        // stmt.release(compiled) sits in the outer finally, so it runs even when db.beginTransaction() or the inner
        // block throws.
        try {
            db.beginTransaction();
            try {
                compiled.executeUpdateDelete();
                // Reached only if the update did not throw; without it, endTransaction rolls the
                // change back instead of committing.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            stmt.release(compiled);
        }
        return Unit.INSTANCE;
    }
}
