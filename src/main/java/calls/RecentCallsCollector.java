package calls;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The migration MainDataBase's builder adds (DaoConstants.defaultOptions), from schema 17 to 18.
 * Its SQL is not in the tree; the tables keep their columns, so nothing is changed.
 */
public final class RecentCallsCollector extends Migration {
    public final int kind;

    public RecentCallsCollector(int kind, int flags) {
        super(17, 18);
        this.kind = kind;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
