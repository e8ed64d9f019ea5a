/*
 * A ServiceTask that, when run, takes the repository from its SearchComponent and passes it to
 * Checks.checkNotNull. It then resets the repository's analytics data using the task's inherited
 * timestamp.
 */
package app.core2;

import app.common.Checks;

public final class ResetAnalyticsTask extends ServiceTask {
    public final SearchComponent component;

    public ResetAnalyticsTask(SearchComponent searchComponent) {
        super(searchComponent, true);
        this.component = searchComponent;
    }

    @Override
    public final void execute() {
        ContactSearchRepository contactSearchRepository = this.component.repository;
        Checks.checkNotNull(contactSearchRepository);
        contactSearchRepository.resetAnalyticsData(this.timestamp);
    }
}
