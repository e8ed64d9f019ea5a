/*
 * Supplies the SQL for two shared DELETE statements on RecycleBinTB, chosen by kind; Room compiles
 * each one once and reuses it.
 */
package app.calllog.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class RecycleBinDeleteStatement extends SharedSQLiteStatement {
    public final int kind;

    public RecycleBinDeleteStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM RecycleBinTB WHERE trashModel = ?";
            default:
                // CAST makes the comparison numeric: a cutoff of 1000 deletes a row whose
                // trashDate is 999 but keeps one at 1000.
                return "DELETE FROM RecycleBinTB WHERE CAST(trashDate AS INTEGER) < ?";
        }
    }
}
