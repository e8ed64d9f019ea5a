/*
 * Provides one of two fixed delete statements on ReminderData, chosen by kind: 0 deletes by id,
 * and any other value deletes by timeMillies.
 */
package reminder;

import androidx.room.RoomDatabase;

import androidx.room.SharedSQLiteStatement;

public final class DeleteReminderQuery extends SharedSQLiteStatement {
    public final int kind;

    public DeleteReminderQuery(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM ReminderData WHERE id = ?";
            default:
                return "DELETE FROM ReminderData WHERE timeMillies = ?";
        }
    }
}
