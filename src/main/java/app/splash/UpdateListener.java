package app.splash;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Registered with the update manager for install-state changes. The splash starts immediate
 * updates only, which install without the app's help, so a state change needs no action here.
 */
public final class UpdateListener implements InstallStateUpdatedListener {
    public final SplashBaseActivity activity;

    public UpdateListener(SplashBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
    }
}
