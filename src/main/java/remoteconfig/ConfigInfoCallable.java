/*
 * Defers one of two FirebaseRemoteConfig reads until call() runs: kind 0 calls the static helper i
 * with the stored config, and any other kind returns getInfo().
 */
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class ConfigInfoCallable implements Callable {
    public final int kind;
    public final FirebaseRemoteConfig remoteConfig;

    public ConfigInfoCallable(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.kind = i;
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return FirebaseRemoteConfig.i(this.remoteConfig);
            default:
                return this.remoteConfig.getInfo();
        }
    }
}
