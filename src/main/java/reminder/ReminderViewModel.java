/*
 * Keeps the reminder repository; the application is checked for null but not stored.
 */
package reminder;

import android.app.Application;

import intrinsics.Intrinsics;

import lifecycle.ViewModel;

public final class ReminderViewModel extends ViewModel {
    public final ReminderRepository repo;

    public ReminderViewModel(Application application, ReminderRepository repo) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repo = repo;
    }
}
