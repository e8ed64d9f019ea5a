package app.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.welvevan.OnCompleteListener;

/**
 * Registered by BaseAdActivity for the connectivity broadcast; each broadcast runs its listener.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final OnCompleteListener listener;

    public ConnectivityReceiver(OnCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.listener.completed();
    }
}
