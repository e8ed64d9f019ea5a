package app.welvevan;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.dialog.PrefsUtil;

import plugin.adsdk.service.AppOpenManager;

/**
 * Full-screen callback of the settings interstitial (kind 1): used up once shown; next hears true
 * when it is dismissed, false when it cannot show.
 */
public final class ResultForwarder extends FullScreenContentCallback {
    public final BooleanCallback next;
    public final int kind;

    public ResultForwarder(BooleanCallback next, int kind) {
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.isAdShowing = false;
        PrefsUtil.settingsInterstitialAd = null;
        this.next.onResult(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenManager.isAdShowing = false;
        PrefsUtil.settingsInterstitialAd = null;
        this.next.onResult(false);
    }
}
