package app.splash;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.gms.tasks.OnSuccessListener;

import app.welvevan.OnCompleteListener;

/**
 * The update check's answer (kind 10 of app/ui/FragmentActionCallback, which does not build yet).
 * Availability 2 or 3 starts the immediate update flow; any other value, or a flow that cannot
 * start, lets the splash go on.
 */
public final class UpdateInfoCallback implements OnSuccessListener<AppUpdateInfo> {
    public final SplashBaseActivity activity;
    public final OnCompleteListener next;

    public UpdateInfoCallback(SplashBaseActivity activity, OnCompleteListener next) {
        this.activity = activity;
        this.next = next;
    }

    @Override
    public final void onSuccess(AppUpdateInfo updateInfo) {
        if (updateInfo.updateAvailability() == 2 || updateInfo.updateAvailability() == 3) {
            try {
                AppUpdateOptions options = AppUpdateOptions.newBuilder(1).setAllowAssetPackDeletion(true).build();
                this.activity.updateManager.startUpdateFlowForResult(updateInfo, this.activity, options, 3256);
                return;
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
        this.next.completed();
    }
}
