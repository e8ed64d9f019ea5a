/*
 * Wraps one QueryContext so it can be passed around as a single final reference.
 */
package app.calllog;

import app.calllog.dao.QueryContext;

public final class RepositoryHolder {
    public final QueryContext repository;

    public RepositoryHolder(QueryContext repository) {
        this.repository = repository;
    }
}
