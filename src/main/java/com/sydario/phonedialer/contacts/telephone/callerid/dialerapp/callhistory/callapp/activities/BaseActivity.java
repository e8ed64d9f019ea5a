package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import app.callhistory.listeners.BaseInjectableActivity;
import app.calling.SwipePrefs;

/**
 * Base of the app's screens: holds what the dependency graph injects into every screen (the
 * preferences helper; the coroutine dispatchers join once the data layer builds).
 */
public abstract class BaseActivity extends BaseInjectableActivity {
    public SwipePrefs sharedPreferencesHelper;

    public final SwipePrefs getSharedPreferencesHelper() {
        return this.sharedPreferencesHelper;
    }
}
