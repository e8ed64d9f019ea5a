/*
 * Runs one of three shared Room update statements in a transaction, chosen by kind: kinds 0 and 1
 * bind a nullable String as parameter 1, and every other kind binds a list written as JSON; each
 * binds timestamp as parameter 2. call() sends every kind to execute(), which returns Unit once
 * the statement is released.
 */
package app.calllog.dao;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.TypeConverters;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

public final class DaoWriteTask implements Callable {

    public final int kind;
    public final ContactDao dao;
    /**
     * The type depends on kind: a String or null for 0 and 1, a List for the rest; any other type
     * fails at the cast with ClassCastException before anything is bound.
     */
    public final Object value;
    public final long timestamp;

    /**
     * Arguments come in as dao, value, timestamp, kind, with kind last.
     */
    public DaoWriteTask(ContactDao dao, Object value, long timestamp, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
        this.timestamp = timestamp;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        long timestamp = this.timestamp;
        Object value = this.value;
        ContactDao dao = this.dao;
        switch (kind) {
            case 0: {
                SharedSQLiteStatement stmt = dao.thirdStatement;
                RoomDatabase db = dao.database;
                SupportSQLiteStatement compiled = stmt.acquire();
                String sValue = (String) value;
                // A null value is bound as SQL NULL through bindNull rather than passed to
                // bindString, so the column is cleared.
                if (sValue == null) {
                    compiled.bindNull(1);
                } else {
                    compiled.bindString(1, sValue);
                }
                compiled.bindLong(2, timestamp);
                try {
                    db.beginTransaction();
                    try {
                        compiled.executeUpdateDelete();
                        // Reached only if the update did not throw; otherwise endTransaction rolls
                        // the change back.
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    stmt.release(compiled);
                }
                return unit;
            }
            case 1: {
                // Kind 1 follows kind 0 step for step but runs fourthStatement.
                SharedSQLiteStatement stmt = dao.fourthStatement;
                RoomDatabase db = dao.database;
                SupportSQLiteStatement compiled = stmt.acquire();
                String sValue = (String) value;
                if (sValue == null) {
                    compiled.bindNull(1);
                } else {
                    compiled.bindString(1, sValue);
                }
                compiled.bindLong(2, timestamp);
                try {
                    db.beginTransaction();
                    try {
                        compiled.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    stmt.release(compiled);
                }
                return unit;
            }
            default: {
                SharedSQLiteStatement stmt = dao.firstStatement;
                RoomDatabase db = dao.database;
                SupportSQLiteStatement compiled = stmt.acquire();
                // The list is stored as JSON
                List lst = (List) value;
                TypeConverters converters = dao.converters;
                // Gson writes a null list as the text null, so parameter 1 is never bound to SQL
                // NULL; a list of "a" and "b" becomes ["a","b"].
                String json = converters.gson.toJson(lst);
                compiled.bindString(1, json);
                compiled.bindLong(2, timestamp);
                // The inner finally runs db.endTransaction() even if compiled.executeUpdateDelete() throws. The outer finally
                // then runs stmt.release(compiled) in every case.
                try {
                    db.beginTransaction();
                    try {
                        compiled.executeUpdateDelete();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    stmt.release(compiled);
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        // Every case calls execute(), so the task returns Unit or throws.
        switch (this.kind) {
            case 0: {
                return execute();
            }
            case 1: {
                return execute();
            }
            default: {
                return execute();
            }
        }
    }
}
