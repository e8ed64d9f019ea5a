/*
 * Base class for RecentCallsFragment that connects it to Hilt injection. On attach it builds a
 * context wrapper tied to the fragment's component, then injects two fields, callNotifier and
 * sharedPreferencesHelper, once from the singleton component. getContext, inflated views and the
 * default ViewModel factory all go through that component. The component manager is created lazily
 * with double-checked locking, and both fields are set only after onAttach has run.
 */
package app.contacts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import app.calling.CallNotifier;
import app.calling.SwipePrefs;
import app.di.SingletonComponentImpl;
import app.di.ViewComponentImpl;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;
import android.content.ContextWrapper;

public abstract class HiltFragmentBaseC extends Fragment implements GeneratedComponentManager {
    /**
     * The context wrapper returned by getContext; it stays null until ensureContextManager first
     * runs.
     */
    public ContextWrapper componentManager = null;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * handing out the wrapper after the base context becomes null.
     */
    public boolean injectable;
    /**
     * volatile so that the unlocked read in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops two racing threads from each building a manager.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                try {
                    if (this.componentHolder == null) {
                        this.componentHolder = new FragmentComponentManager(this);
                    }
                } finally {
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Without a base context and with the flag off, null is returned, just as an unattached
        // Fragment would return.
        if (super.getContext() == null && !this.injectable) {
            return null;
        }
        ensureContextManager();
        return this.componentManager;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory of the fragment is wrapped by Hilt's fragment factory, which then
        // serves this fragment's ViewModel requests.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextManager() {
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both fields are set together from one base context, and only on the first call.
            this.injectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            // Setting the flag first means that when both onAttach overloads call this, injection
            // runs only once.
            this.injected = true;
            RecentCallsFragmentComponent component = (RecentCallsFragmentComponent) generatedComponent();
            // This cast means the base class is usable only beneath RecentCallsFragment.
            RecentCallsFragment recentCallsFragment = (RecentCallsFragment) this;
            SingletonComponentImpl singletonComponent = ((ViewComponentImpl) component).singletonImpl;
            // callNotifier is obtained from the provider named contactManagerProvider, and
            // sharedPreferencesHelper from its own provider on the same singleton component.
            recentCallsFragment.callNotifier = (CallNotifier) singletonComponent.contactManagerProvider.get();
            recentCallsFragment.sharedPreferencesHelper = (SwipePrefs) singletonComponent.sharedPreferencesHelperProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContext = this.componentManager;
        // An existing wrapper must belong to the activity now attaching; attaching to another
        // activity fails here.
        Preconditions.checkState(fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextManager();
        injectFragment();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive a context wrapper bound to the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
