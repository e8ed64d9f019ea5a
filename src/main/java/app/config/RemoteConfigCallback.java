/*
 * Relays a Play services task's outcome to a RemoteConfigManager: a success result, cast to
 * Boolean, goes to its b method, and a failure's exception goes to its a method, so one instance
 * can serve as both listeners.
 */
package app.config;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager remoteConfigManager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.remoteConfigManager = remoteConfigManager;
    }

    @Override
    public final void onSuccess(Object obj) {
        RemoteConfigManager.b(this.remoteConfigManager, (Boolean) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.a(this.remoteConfigManager, exc);
    }
}
