/*
 * Builds periodic work requests: build wraps the accumulated id, work spec and tags in a
 * PeriodicWorkRequest and rejects specs marked expedited.
 */
package app.work;

import app.workspec.WorkDefinition;

public final class PeriodicWorkBuilder extends RecentCallsRepository {

    @Override
    public final RecentCallsRepository asBuilder() {
        // Returning itself keeps chained calls on the base type bound to this concrete builder.
        return this;
    }

    @Override
    public final WorkRequest build() {
        WorkDefinition workSpec = this.workSpec;
        if (!workSpec.expedited) {
            return new PeriodicWorkRequest(this.id, this.workSpec, this.tags);
        }
        throw new IllegalArgumentException("PeriodicWorkRequests cannot be expedited".toString());
    }

    public PeriodicWorkBuilder(Class workerClass) {
        super(workerClass);
    }
}
