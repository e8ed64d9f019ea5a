/*
 * Gives Room's EntityDeletionOrUpdateAdapter the SQL and the bindings for RecentCallLogTB rows.
 * Kind selects both the statement in createQuery and how bind fills it, so the two methods must
 * agree on placeholder numbering. Kind 0 binds only the id, and every other kind binds all nine
 * columns plus the id again for the WHERE clause.
 */
package app.calllog.dao;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class RecentCallDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes by id, any other value updates the whole row
    public final int kind;

    public RecentCallDeleteUpdateAdapter(RoomDatabase roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Room compiles this text once per adapter and reuses it; OR ABORT makes a constraint
        // conflict stop the current statement with an error.
        switch (this.kind) {
            case 0:
                return "DELETE FROM `RecentCallLogTB` WHERE `recentCallId` = ?";
            default:
                return "UPDATE OR ABORT `RecentCallLogTB` SET `recentCallId` = ?,`recentCallUri` = ?,`recentCallName` = ?,`recentCallNumber` = ?,`recentCallType` = ?,`recentCallDate` = ?,`recentCallDuration` = ?,`recentCallProfile` = ?,`removeCountryCodeNumber` = ? WHERE `recentCallId` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // Room calls this untyped overload; both branches cast to RecentCallLogModel, so any other
        // object throws ClassCastException.
        switch (this.kind) {
            case 0:
                bind(sqliteStatement, (RecentCallLogModel) obj);
                return;
            default:
                bind(sqliteStatement, (RecentCallLogModel) obj);
                return;
        }
    }

    public final void bind(SupportSQLiteStatement sqliteStatement, RecentCallLogModel recentCallLogModel) {
        switch (this.kind) {
            case 0:
                // Fills the single placeholder of the DELETE.
                sqliteStatement.bindLong(1, recentCallLogModel.getRecentCallId());
                return;
            default:
                // Placeholders 1 to 9 follow the SET column order, and the id is written back onto
                // itself, so a model with id 42 gives SET recentCallId = 42 ... WHERE recentCallId
                // = 42.
                sqliteStatement.bindLong(1, recentCallLogModel.getRecentCallId());
                // Each nullable string field is bound as SQL NULL when absent, so every
                // placeholder is filled.
                if (recentCallLogModel.getRecentCallUri() == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, recentCallLogModel.getRecentCallUri());
                }
                if (recentCallLogModel.getRecentCallName() == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindString(3, recentCallLogModel.getRecentCallName());
                }
                if (recentCallLogModel.getRecentCallNumber() == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, recentCallLogModel.getRecentCallNumber());
                }
                if (recentCallLogModel.getRecentCallType() == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, recentCallLogModel.getRecentCallType());
                }
                if (recentCallLogModel.getRecentCallDate() == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindString(6, recentCallLogModel.getRecentCallDate());
                }
                if (recentCallLogModel.getRecentCallDuration() == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindString(7, recentCallLogModel.getRecentCallDuration());
                }
                if (recentCallLogModel.getRecentCallProfile() == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindString(8, recentCallLogModel.getRecentCallProfile());
                }
                if (recentCallLogModel.getRemoveCountryCodeNumber() == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, recentCallLogModel.getRemoveCountryCodeNumber());
                }
                // Placeholder 10 is the WHERE id; left unbound it would be NULL and the update
                // would match no row.
                sqliteStatement.bindLong(10, recentCallLogModel.getRecentCallId());
                return;
        }
    }
}
