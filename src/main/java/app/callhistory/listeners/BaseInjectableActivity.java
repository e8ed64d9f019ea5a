package app.callhistory.listeners;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.welvevan.BaseAdActivity;
import assisted.AssistedFactory;
import bundles.FactoryBundle;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.BaseActivity;
import common.EntryPoints;
import components.GeneratedComponentOwner;
import app.di.AppComponentImpl;
import app.di.SingletonComponentImpl;
import dispatchers.CoroutineDispatchers;
import app.calling.SwipePrefs;

import lifecycle.ContextListener;
import lifecycle.ViewModelProviderHelper;

import factories.ViewModelFactory;

import managers.ActivityComponentManager;
import managers.ComponentManagerState;
import managers.ComponentViewModel;
import managers.SavedStateHandleHolder;

import viewmodel.AssistedViewModelFactory;
import viewmodel.DelegatingViewModelFactory;
import viewmodel.ViewModelEntryPoint;

import java.util.Map;
import java.util.Objects;

/**
 * Base activity that lazily creates its component manager, injects once, and supplies the default
 * view model factory.
 */
public abstract class BaseInjectableActivity extends BaseAdActivity implements GeneratedComponentOwner {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    public BaseInjectableActivity() {
        // Registered in the constructor so it runs when the context becomes available, which is
        // before onCreate.
        addOnContextAvailableListener(new ContextListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Double-checked locking: the volatile field makes the created manager visible across threads,
     * and at most one manager is created.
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
        // The guard makes injection run once per instance; later calls keep the first values.
        if (!injected) {
            injected = true;
            ActivityComponent activityComponent = (ActivityComponent) generatedComponent();
            // Only valid for subclasses of BaseActivity. Any other subclass throws
            // ClassCastException here.
            BaseActivity baseActivity = (BaseActivity) this;
            SingletonComponentImpl singletonImpl = ((AppComponentImpl) activityComponent).singletonImpl;
            baseActivity.sharedPreferencesHelper = (SwipePrefs) singletonImpl.sharedPreferencesHelperProvider.get();
            baseActivity.dispatchers = (CoroutineDispatchers) singletonImpl.repositoryProvider.get();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Application application = getApplication();
        // If the application is not a GeneratedComponentOwner, this is skipped and
        // savedStateHandleHolder stays null.
        boolean z = application instanceof GeneratedComponentOwner;
        if (z) {
            ComponentManagerState componentManagerState = componentManager().state;
            ComponentActivity componentActivity = componentManagerState.activity;
            // The holder comes from a ViewModel, so it outlives configuration changes, while this
            // activity instance does not.
            ComponentViewModel componentViewModel = (ComponentViewModel) new ViewModelProviderHelper(componentActivity, new AssistedViewModelFactory(componentManagerState, 1, componentManagerState.owner)).get(ComponentViewModel.class);
            SavedStateHandleHolder savedStateHandleHolder = componentViewModel.holder;
            this.savedStateHandleHolder = savedStateHandleHolder;
            // Extras are filled only when absent. onDestroy clears them, so the next instance
            // fills them again.
            if (savedStateHandleHolder.extras == null) {
                savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Dropping the extras keeps the retained holder from referencing this destroyed
            // instance. The null check covers the case where onCreate skipped setup.
            savedStateHandleHolder.extras = null;
        }
    }

    public GeneratedComponentOwner getComponentManager() {
        return componentManager();
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        FactoryBundle createFeatureSet = ((AppComponentImpl) (ViewModelEntryPoint) EntryPoints.get(ViewModelEntryPoint.class, this)).createFeatureSet();
        // Known view models are created through the injected factory map, and the rest by the
        // default factory. requireNonNull throws if super returned null.
        return new DelegatingViewModelFactory((Map) createFeatureSet.factories, Objects.requireNonNull(defaultViewModelProviderFactory), (AssistedFactory) createFeatureSet.assistedFactory);
    }
}
