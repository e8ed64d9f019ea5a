/*
 * Probes once, when the class loads, whether java.sql.Date can be loaded, and publishes the three
 * SQL type adapter factories only if it can. Otherwise SUPPORTED is false and every factory field
 * is null, so callers must check before registering them.
 */
package app.sqltypes;

public abstract class SqlTypeAdapters {
    public static final boolean SUPPORTED;

    public static SqlDateAdapterFactory dateFactory;

    public static SqlTimeAdapterFactory timeFactory;

    public static final SqlTimestampAdapterFactory timestampFactory;

    static {
        boolean supported = false;
        try {
            Class.forName("java.sql.Date");
            supported = true;
        } catch (ClassNotFoundException ignored) {
            // java.sql is not available; the adapters stay null
        }
        SUPPORTED = supported;
        SqlTimestampAdapterFactory sqlTimestampAdapterFactory;
        if (supported) {
            dateFactory = SqlDateAdapter.FACTORY;
            timeFactory = SqlTimeAdapter.FACTORY;
            sqlTimestampAdapterFactory = SqlTimestampAdapter.FACTORY;
        } else {
            sqlTimestampAdapterFactory = null;
            dateFactory = null;
            timeFactory = null;
        }
        timestampFactory = sqlTimestampAdapterFactory;
    }
}
