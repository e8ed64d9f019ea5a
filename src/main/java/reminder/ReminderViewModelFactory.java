/*
 * Builds ReminderViewModel with the application and repository given at construction, so the view
 * model can take constructor arguments.
 */
package reminder;

import android.app.Application;

import lifecycle.ViewModelFactory;
import lifecycle.ViewModelInstance;

public final class ReminderViewModelFactory implements ViewModelFactory {
    public final Application application;
    public final ReminderRepository repo;

    public ReminderViewModelFactory(Application application, ReminderRepository repo) {
        this.application = application;
        this.repo = repo;
    }

    @Override
    public final ViewModelInstance create(Class modelClass) {
        // Accepts ReminderViewModel or any supertype of it; every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(ReminderViewModel.class)) {
            return new ReminderViewModel(this.application, this.repo);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
