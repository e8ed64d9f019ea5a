package app.welvevan;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

import plugin.adsdk.service.AppOpenManager;

/**
 * Full-screen callback of an app-open ad: while it shows, isAdShowing is set; once it is gone
 * (dismissed or failed to show) the flag is cleared and onDismiss runs.
 */
public final class AppOpenDialogCallback extends FullScreenContentCallback {
    public final Function0 onDismiss;
    public final int kind;

    public AppOpenDialogCallback(Function0 onDismiss, int kind) {
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isAdShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.isAdShowing = false;
        this.onDismiss.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenManager.isAdShowing = false;
        this.onDismiss.invoke();
    }
}
