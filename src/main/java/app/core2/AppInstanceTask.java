/*
 * Queued task that asks the owner's ContactSearchRepository for one value, chosen by kind, and
 * passes it the callback. Cancelling delivers null to that callback instead. The constructor
 * passes owner and true to PendingTask. Kind, owner and callback are fixed from then on.
 */
package app.core2;

import common.Checks;

public final class AppInstanceTask extends PendingTask {
  public final int kind;
  public final SearchComponent owner;
  public final RecentCallsRepository callback;

  public AppInstanceTask(SearchComponent owner, RecentCallsRepository callback, int kind) {
    super(owner, true);
    this.kind = kind;
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Kinds 0 to 5 each pick one repository getter, and any other kind falls to getSessionId. Each
    // branch reads owner.repository when the task runs, not at construction, and checks it is
    // non-null before calling.
    switch (kind) {
      case 0: {
        ContactSearchRepository repository = owner.repository;
        Checks.notNull(repository);
        repository.getGmpAppId(callback);
        return;
      }
      case 1: {
        ContactSearchRepository repository = owner.repository;
        Checks.notNull(repository);
        repository.getCachedAppInstanceId(callback);
        return;
      }
      case 2: {
        ContactSearchRepository repository = owner.repository;
        Checks.notNull(repository);
        repository.generateEventId(callback);
        return;
      }
      case 3: {
        ContactSearchRepository repository = owner.repository;
        Checks.notNull(repository);
        repository.getCurrentScreenName(callback);
        return;
      }
      case 4: {
        ContactSearchRepository repository = owner.repository;
        Checks.notNull(repository);
        repository.getCurrentScreenClass(callback);
        return;
      }
      case 5: {
        ContactSearchRepository repository = owner.repository;
        Checks.notNull(repository);
        repository.getAppInstanceId(callback);
        return;
      }
      default: {
        ContactSearchRepository repository = owner.repository;
        Checks.notNull(repository);
        repository.getSessionId(callback);
        return;
      }
    }
  }

  @Override
  public final void cancel() {
    // Every kind takes the same path here: the callback gets a null result, so a waiting caller is
    // always answered even when the lookup never runs.
    int kind = this.kind;
    RecentCallsRepository repository = callback;
    switch (kind) {
      case 0: repository.deliverResult(null); return;
      case 1: repository.deliverResult(null); return;
      case 2: repository.deliverResult(null); return;
      case 3: repository.deliverResult(null); return;
      case 4: repository.deliverResult(null); return;
      case 5: repository.deliverResult(null); return;
      default: repository.deliverResult(null); return;
    }
  }
}
