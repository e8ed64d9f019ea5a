package app.callbacks;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.dialog.PrefsUtil;
import app.welvevan.BooleanCallback;

import plugin.adsdk.service.AppOpenManager;

/**
 * Full-screen callbacks of the interstitials. Kind 1: the main interstitial, which is used up
 * once shown; next hears true when it is dismissed, false when it cannot show.
 */
public final class ActivityCallback extends FullScreenContentCallback {
    public final int kind;
    public final Activity activity;
    public final BooleanCallback next;

    public ActivityCallback(int kind, Activity activity, BooleanCallback next) {
        this.kind = kind;
        this.activity = activity;
        this.next = next;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager.isAdShowing = false;
        PrefsUtil.interstitialAd = null;
        this.next.onResult(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AppOpenManager.isAdShowing = false;
        PrefsUtil.interstitialAd = null;
        this.next.onResult(false);
    }
}
