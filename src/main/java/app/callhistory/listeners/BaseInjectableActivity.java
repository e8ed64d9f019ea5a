/*
 * Builds one Hilt activity component manager per activity, lazily, and uses the singleton
 * component behind it to fill BaseActivity's preference helper and dispatcher fields. The
 * constructor hooks injection to the context-available callback, so it runs during creation, and a
 * flag limits it to a single pass. onCreate binds the saved-state holder that Hilt view models
 * read, and onDestroy clears it. The view-model factory is wrapped so that view models the
 * component knows come from it.
 */
package app.callhistory.listeners;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.welvevan.BaseAdActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.BaseActivity;
import app.di.AppComponentImpl;
import app.di.SingletonComponentImpl;
import app.calling.SwipePrefs;
import app.calllog.DispatcherProvider;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

public abstract class BaseInjectableActivity extends BaseAdActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check in componentManager()
     * also sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Set before the component is read, so a second call to inject() does nothing, even if the
     * first one threw part way.
     */
    private boolean injected = false;

    public BaseInjectableActivity() {
        // Registered here rather than in onCreate, so the fields are set as soon as the activity
        // reports its context as available.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * componentManager() calls this at most once per activity; a subclass may override it to
     * supply another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked: the null test outside the lock avoids locking once the manager exists, and
     * the test inside stops two threads from both creating it.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // These casts require the component to be an AppComponentImpl and the concrete
            // activity to be a BaseActivity; otherwise they throw ClassCastException.
            ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
            BaseActivity baseActivity = (BaseActivity) this;
            SingletonComponentImpl singletonImpl = ((AppComponentImpl) activityComponent).singletonImpl;
            baseActivity.sharedPreferencesHelper = (SwipePrefs) singletonImpl.sharedPreferencesHelperProvider.get();
            baseActivity.dispatchers = (DispatcherProvider) singletonImpl.repositoryProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        // If the application is not a GeneratedComponentManager, this is skipped and
        // savedStateHandleHolder stays null.
        boolean z = application instanceof GeneratedComponentManager;
        if (z) {
            // Read after super.onCreate. An invalid holder has no extras yet, so it is filled from
            // the activity's default view-model creation extras.
            SavedStateHandleHolder savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder, so clear() runs only on a holder that was set.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    public GeneratedComponentManager getComponentManager() {
        return componentManager();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Known view models are created through the activity component's factory map, and the
        // rest by the default factory. requireNonNull throws if super returned null.
        return DefaultViewModelFactories.getActivityFactory(this, Objects.requireNonNull(defaultViewModelProviderFactory));
    }
}
