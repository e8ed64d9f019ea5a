/*
 * Performs one recent-call write as a Callable: kind 0 deletes the rows whose ids are in the list,
 * kind 1 inserts the list, and any other kind updates each row through the DAO's update adapter.
 * Every branch opens a transaction on the DAO's database, marks it successful only after the write
 * returns and ends it in finally, so a thrown exception leaves the change rolled back.
 */
package app.calllog.dao;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.StringUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

/**
 * Runs one write selected by kind, between c() and q(), with g() in finally. call() always returns
 * Unit.INSTANCE.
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

    public final Unit runDelete() {

        int kind = this.kind;
        List items = this.ids;
        RecentCallDao dao = this.dao;
        switch (kind) {
            case 0:
                // The statement is built on each call because the placeholder count follows the
                // list size; three ids give "... IN (?,?,?)".
                final StringBuilder stringBuilder = new StringBuilder("DELETE FROM RecentCallLogTB WHERE recentCallId IN (");
                StringUtil.appendPlaceholders(stringBuilder, items.size());
                stringBuilder.append(")");

                String sql = stringBuilder.toString();
                final SupportSQLiteStatement statement = dao.database.compileStatement(sql);
                int index = 1;
                // Parameters are 1-based and bound in list order; each element must be a Long or
                // the loop throws ClassCastException, and a null id is bound as NULL, which
                // matches no row.
                for (Long id : (List<Long>) items) {
                    if (id == null) {
                        statement.bindNull(index);
                    } else {
                        statement.bindLong(index, id);
                    }
                    index++;
                }
                RoomDatabase roomDatabase = dao.database;
                roomDatabase.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            case 1:
                RoomDatabase roomDatabase2 = dao.database;
                roomDatabase2.beginTransaction();
                try {
                    dao.insertAdapter.insert(items);
                    roomDatabase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.endTransaction();
                }
            default:
                RoomDatabase roomDatabase3 = dao.database;
                roomDatabase3.beginTransaction();
                try {
                    dao.updateAdapter.handleMultiple(items);
                    roomDatabase3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase3.endTransaction();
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
            case 1:
                runDelete();
                return unit;
            default:
                runDelete();
                return unit;
        }

    }
}
