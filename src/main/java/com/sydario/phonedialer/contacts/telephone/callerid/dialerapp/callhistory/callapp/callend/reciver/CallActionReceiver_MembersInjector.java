/*
 * Supplies SwipePrefs to a CallActionReceiver by direct field assignment. The provider given to
 * the constructor or create is queried on each injectMembers call. The result is written into the
 * receiver's sharedPreferencesHelper field through the static injectSharedPreferencesHelper, which
 * can also be called with an instance already in hand.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.calling.SwipePrefs;

public final class CallActionReceiver_MembersInjector implements MembersInjector<CallActionReceiver> {
    private final Provider<SwipePrefs> sharedPreferencesHelperProvider;

    public CallActionReceiver_MembersInjector(Provider<SwipePrefs> sharedPreferencesHelperProvider) {
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    public static MembersInjector<CallActionReceiver> create(Provider<SwipePrefs> sharedPreferencesHelperProvider) {
        return new CallActionReceiver_MembersInjector(sharedPreferencesHelperProvider);
    }

    public static void injectSharedPreferencesHelper(CallActionReceiver instance, SwipePrefs sharedPreferencesHelper) {
        instance.sharedPreferencesHelper = sharedPreferencesHelper;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CallActionReceiver instance) {
        // Provider.get runs on every injection, so whether receivers share one SwipePrefs depends
        // on how the provider is scoped.
        injectSharedPreferencesHelper(instance, this.sharedPreferencesHelperProvider.get());
    }
}
