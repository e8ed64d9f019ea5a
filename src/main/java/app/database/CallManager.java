package app.database;

/**
 * The companion of MainDataBase: the object whose monitor guards building the single database
 * instance (MainDataBase.migration, locked in SingletonProvider).
 */
public final class CallManager {
    public final int kind;

    public CallManager(int kind, int flags) {
        this.kind = kind;
    }
}
