package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import app.callhistory.listeners.BaseInjectableActivity;
import app.calling.SwipePrefs;
import app.calllog.DispatcherProvider;

/**
 * Base of the app's screens: holds what the dependency graph injects into every screen (the
 * preferences helper and the coroutine dispatchers).
 */
public abstract class BaseActivity extends BaseInjectableActivity {
    public SwipePrefs sharedPreferencesHelper;
    public DispatcherProvider dispatchers;

    public final SwipePrefs getSharedPreferencesHelper() {
        return this.sharedPreferencesHelper;
    }

    public final DispatcherProvider getDispatchers() {
        return this.dispatchers;
    }
}
