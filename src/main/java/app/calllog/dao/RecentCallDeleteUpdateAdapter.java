package app.calllog.dao;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

import d2.h_2;
import z1.g0_2;
import z1.l_2;

/**
 * Binds RecentCallLogModel rows to either a single-row DELETE or a full-row UPDATE, both keyed by
 * recentCallId.
 */
public final class RecentCallDeleteUpdateAdapter extends l_2 {
    // 0 deletes by id, any other value updates the whole row
    public final int kind;

    public RecentCallDeleteUpdateAdapter(g0_2 roomDatabase, int kind) {
        super(roomDatabase, 0);
        this.kind = kind;
    }

    @Override
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `RecentCallLogTB` WHERE `recentCallId` = ?";
            default:
                // OR ABORT makes a constraint violation fail this statement and undo its own
                // changes. Earlier statements in the same transaction stay in place.
                return "UPDATE OR ABORT `RecentCallLogTB` SET `recentCallId` = ?,`recentCallUri` = ?,`recentCallName` = ?,`recentCallNumber` = ?,`recentCallType` = ?,`recentCallDate` = ?,`recentCallDuration` = ?,`recentCallProfile` = ?,`removeCountryCodeNumber` = ? WHERE `recentCallId` = ?";
        }
    }

    @Override
    public final void g(h_2 sqliteStatement, Object obj) {
        // Both kinds share bind(), which itself branches on kind.
        switch (this.kind) {
            case 0:
                bind(sqliteStatement, (RecentCallLogModel) obj);
                return;
            default:
                bind(sqliteStatement, (RecentCallLogModel) obj);
                return;
        }
    }

    /**
     * Binding indexes must follow the placeholder order in d(): the DELETE has one slot and the
     * UPDATE has ten.
     */
    public final void bind(h_2 sqliteStatement, RecentCallLogModel recentCallLogModel) {
        switch (this.kind) {
            case 0:
                sqliteStatement.X(1, recentCallLogModel.getRecentCallId());
                return;
            default:
                // Slot 1 sets recentCallId to its own value, and slot 10 picks the row by that
                // same id, so the row keeps its id.
                sqliteStatement.X(1, recentCallLogModel.getRecentCallId());
                if (recentCallLogModel.getRecentCallUri() == null) {
                    sqliteStatement.z(2);
                } else {
                    sqliteStatement.n(2, recentCallLogModel.getRecentCallUri());
                }
                if (recentCallLogModel.getRecentCallName() == null) {
                    sqliteStatement.z(3);
                } else {
                    sqliteStatement.n(3, recentCallLogModel.getRecentCallName());
                }
                if (recentCallLogModel.getRecentCallNumber() == null) {
                    sqliteStatement.z(4);
                } else {
                    sqliteStatement.n(4, recentCallLogModel.getRecentCallNumber());
                }
                if (recentCallLogModel.getRecentCallType() == null) {
                    sqliteStatement.z(5);
                } else {
                    sqliteStatement.n(5, recentCallLogModel.getRecentCallType());
                }
                if (recentCallLogModel.getRecentCallDate() == null) {
                    sqliteStatement.z(6);
                } else {
                    sqliteStatement.n(6, recentCallLogModel.getRecentCallDate());
                }
                if (recentCallLogModel.getRecentCallDuration() == null) {
                    sqliteStatement.z(7);
                } else {
                    sqliteStatement.n(7, recentCallLogModel.getRecentCallDuration());
                }
                if (recentCallLogModel.getRecentCallProfile() == null) {
                    sqliteStatement.z(8);
                } else {
                    sqliteStatement.n(8, recentCallLogModel.getRecentCallProfile());
                }
                if (recentCallLogModel.getRemoveCountryCodeNumber() == null) {
                    sqliteStatement.z(9);
                } else {
                    sqliteStatement.n(9, recentCallLogModel.getRemoveCountryCodeNumber());
                }
                sqliteStatement.X(10, recentCallLogModel.getRecentCallId());
                return;
        }
    }
}
