package app.welvevan;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import plugin.adsdk.service.AppOpenManager;

/**
 * Ends a full-screen ad: the gate hears true once it is dismissed, false if it could not show.
 */
public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final BooleanCallback gate;
    public final int kind;

    public AppOpenShowCallback(BooleanCallback gate, int kind) {
        this.gate = gate;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.isAdShowing = false;
        if (this.kind == 0) {
            AppOpenAds.splashAd = null;
        }
        this.gate.onResult(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenManager.isAdShowing = false;
        this.gate.onResult(false);
    }
}
