/*
 * Pairs a Room database with a TypeConverters instance created per QueryContext, for the row
 * readers that map query results.
 */
package app.calllog.dao;

import app.data.TypeConverters;

import androidx.room.RoomDatabase;

public final class QueryContext {
    public final RoomDatabase database;
    public final TypeConverters converters = new TypeConverters();

    public QueryContext(RoomDatabase database) {
        this.database = database;
    }
}
