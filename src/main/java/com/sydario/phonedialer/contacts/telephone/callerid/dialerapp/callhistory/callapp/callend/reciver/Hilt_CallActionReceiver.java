/*
 * Injects the receiver's fields the first time a broadcast arrives, using double-checked locking
 * so that later or concurrent broadcasts don't inject again.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Base of CallActionReceiver: on the first broadcast it asks the application's singleton
 * component (CallActionReceiver_GeneratedInjector) to fill the receiver's injected fields.
 */
public abstract class Hilt_CallActionReceiver extends BroadcastReceiver {
    /**
     * Volatile, so a thread that reads true without taking the lock also sees the fields the
     * injector wrote before the flag was set.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    protected void inject(Context context) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                // Checked again under the lock, because another thread may have finished injecting
                // between the first check and taking the lock.
                if (!this.injected) {
                    ((CallActionReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectCallActionReceiver((CallActionReceiver) this);
                    // Set only after the injector returns, so if it throws, the next broadcast
                    // tries again.
                    this.injected = true;
                }
            }
        }
    }
}
