package app.dialog;

import sqlite.FilterCallback;
import storage.TableChange;

/**
 * Supplies a fixed SQL string through FilterCallback. bind adds no arguments, so the query text
 * must be complete on its own.
 */
public final class SearchQuery implements FilterCallback {
    public static SearchQuery current;
    public String query;

    public SearchQuery(String query) {
        this.query = query;
    }

    @Override
    public String getQuery() {
        return this.query;
    }

    @Override
    public void bind(TableChange tableChanges) {
    }

    public SearchQuery() {
    }
}
