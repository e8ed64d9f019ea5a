package adapters;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The shared statements of SpeedDialDao; kind 1 removes the speed-dial slots that hold a contact,
 * matched on the stored JSON of the contact.
 */
public final class DaoQueryStatement extends SharedSQLiteStatement {
    public final Object dao;
    public final int kind;

    public DaoQueryStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        return "DELETE FROM SpeedDialTN WHERE contactModel = ?";
    }
}
