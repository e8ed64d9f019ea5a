/*
 * Serves as both task continuation types, with each overload forwarding to a static
 * FirebaseRemoteConfig helper along with the stored config.
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import tasks.TaskContinuation;
import tasks.TaskHandle;
import tasks.TaskSuccessContinuation;

public final class DelayedCallback implements TaskContinuation, TaskSuccessContinuation {
    public final FirebaseRemoteConfig remoteConfig;

    public DelayedCallback(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final Object then(TaskHandle task) {
        return FirebaseRemoteConfig.b(this.remoteConfig, task);
    }

    /**
     * The incoming value is cast to Void, so this overload must only follow a task whose result is
     * Void.
     */
    @Override
    public final TaskHandle then(Object obj) {
        return FirebaseRemoteConfig.g(this.remoteConfig, (Void) obj);
    }
}
