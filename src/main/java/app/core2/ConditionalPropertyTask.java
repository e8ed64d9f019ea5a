/*
 * A deferred service task that applies a Bundle to the owner's ContactSearchRepository when
 * execute runs. eventType picks the repository call. The repository is read at execution time, not
 * at construction, so it only has to be set by the time the task runs.
 */
package app.core2;

import android.os.Bundle;

import app.util.Checks;

public final class ConditionalPropertyTask extends ServiceTask {
    public final int eventType;
    public final SearchComponent owner;
    public final Bundle bundle;

    public ConditionalPropertyTask(SearchComponent SearchComponent, Bundle bundle, int eventType) {
        super(SearchComponent, true);
        this.eventType = eventType;
        this.owner = SearchComponent;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        // Code 0 sets a conditional user property, 1 consent, and 2 third-party consent. Each of
        // these passes the inherited timestamp. Any other value, negative ones included, sets
        // default event parameters.
        switch (this.eventType) {
            case 0:
                SearchComponent SearchComponent = this.owner;
                ContactSearchRepository repository = SearchComponent.repository;
                // Checks.notNull fails fast if the owner's repository has not been assigned yet.
                Checks.notNull(repository);
                repository.setConditionalUserProperty(this.bundle, this.timestamp);
                break;
            case 1:
                SearchComponent SearchComponent2 = this.owner;
                ContactSearchRepository repository2 = SearchComponent2.repository;
                Checks.notNull(repository2);
                repository2.setConsent(this.bundle, this.timestamp);
                break;
            case 2:
                SearchComponent SearchComponent3 = this.owner;
                ContactSearchRepository repository3 = SearchComponent3.repository;
                Checks.notNull(repository3);
                repository3.setConsentThirdParty(this.bundle, this.timestamp);
                break;
            default:
                SearchComponent SearchComponent4 = this.owner;
                ContactSearchRepository repository4 = SearchComponent4.repository;
                Checks.notNull(repository4);
                // Unlike the other branches, default event parameters are applied without a
                // timestamp.
                repository4.setDefaultEventParameters(this.bundle);
                break;
        }
    }
}
