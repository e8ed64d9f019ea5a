/*
 * Queued task with two forms, chosen by constructor. Kind 0 fetches user properties through the
 * owner's repository and reports to a RecentCallsRepository. Kind 1 sets a user property, passing
 * its callback wrapped in a ValueWrapper along with the inherited timestamp. Cancel answers only
 * kind 0 callbacks, with null.
 */
package app.core2;

import common.Checks;
import wrapper.ValueWrapper;

public final class UserPropertyTask extends PendingTask {
  public final int kind;

  public final String name;
  public final String value;
  public final SearchComponent owner;
  public final Object callback;
  public final boolean flag;

  public UserPropertyTask(SearchComponent owner, String name, String value, boolean flag, RecentCallsRepository callback) {
    super(owner, true);
    this.kind = 0;
    this.owner = owner;
    this.name = name;
    this.value = value;
    this.flag = flag;
    this.callback = callback;
  }

  /**
   * The argument order differs from the other constructor, with callback before flag, and it
   * builds kind 1.
   */
  public UserPropertyTask(SearchComponent owner, String name, String value, Object callback, boolean flag) {
    super(owner, true);
    this.kind = 1;
    this.owner = owner;
    this.name = name;
    this.value = value;
    this.callback = callback;
    this.flag = flag;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        ContactSearchRepository repository = owner.repository;
        Checks.notNull(repository);
        repository.getUserProperties(name, value, flag, (RecentCallsRepository) callback);
        return;
      }
      default: {
        ContactSearchRepository repository = owner.repository;
        Checks.notNull(repository);
        String name = this.name;
        String value = this.value;
        Object callback = this.callback;
        // timestamp is not declared in this class, so the value passed here is the one inherited
        // from PendingTask.
        repository.setUserProperty(name, value, new ValueWrapper(callback), flag, timestamp);
        return;
      }
    }
  }

  @Override
  public final void cancel() {
    switch (kind) {
      case 0: ((RecentCallsRepository) callback).deliverResult(null); return;
      // Kind 1 has no result to deliver, so cancelling it does nothing.
      default: return;
    }
  }
}
