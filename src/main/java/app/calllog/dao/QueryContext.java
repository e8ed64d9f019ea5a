package app.calllog.dao;

import app.data.TypeConverters;

import z1.g0_2;

/**
 * Each context creates its own TypeConverters, which every loader built from it shares.
 */
public final class QueryContext {
    public final g0_2 database;
    public final TypeConverters converters = new TypeConverters();

    public QueryContext(g0_2 database) {
        this.database = database;
    }
}
