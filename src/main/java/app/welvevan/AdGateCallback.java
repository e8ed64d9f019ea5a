/*
 * Decides whether to show an interstitial before continuing, then reports the outcome to the next
 * BooleanCallback. Kind 0 uses PrefsUtil.interstitialAd. Any other kind uses
 * PrefsUtil.settingsInterstitialAd and also needs a non-empty settings ad unit id in
 * PrefsUtil.config. A true argument skips the ad and passes true on. Otherwise false is passed
 * when PrefsUtil.canShowAd refuses or no ad is loaded. When an ad is shown, next is not called
 * here.
 */
package app.welvevan;

import android.text.TextUtils;

import app.adflags.AdFlags;

import app.callbacks.ActivityCallback;

import app.dialog.PrefsUtil;

import id.StringDecoder;

import java.util.Objects;

import plugin.adsdk.service.AppOpenManager;

public final class AdGateCallback implements BooleanCallback {
    public final int kind;
    public final BaseAdActivity host;
    public final BooleanCallback next;

    @Override
    public final void onResult(boolean hasConsent) {
        BooleanCallback next = this.next;
        BaseAdActivity host = this.host;
        switch (this.kind) {
            case 0:
                if (hasConsent) {
                    // On the true path, the skip is recorded through AdFlags before the next step
                    // runs.
                    AdFlags.markSkipped(host);
                    next.onResult(true);
                } else if (!PrefsUtil.canShowAd(host)) {
                    next.onResult(false);
                } else if (PrefsUtil.interstitialAd == null) {
                    next.onResult(false);
                } else {
                    StringDecoder.decode(-267488867979158L);
                    StringDecoder.decode(-267527522684822L);
                    Objects.toString(PrefsUtil.interstitialAd);
                    if (PrefsUtil.interstitialAd != null) {
                        // The flag is raised before show() and is not lowered anywhere in this
                        // class.
                        AppOpenManager.isAdShowing = true;
                        PrefsUtil.interstitialAd.show(host);
                        // The callback is attached after show(). Continuing then depends on
                        // ActivityCallback(1, host, next) rather than on this method.
                        PrefsUtil.interstitialAd.setFullScreenContentCallback(new ActivityCallback(1, host, next));
                    } else {
                        next.onResult(false);
                    }
                }
                return;
            default:
                if (hasConsent) {
                    // The true path of the settings branch sets settingsAdDone instead of calling
                    // AdFlags.
                    PrefsUtil.settingsAdDone = true;
                    next.onResult(true);
                } else if (!PrefsUtil.canShowAd(host)) {
                    next.onResult(false);
                } else {
                    StringDecoder.decode(-277650760601494L);
                    StringDecoder.decode(-277758134783894L);
                    Objects.toString(PrefsUtil.settingsInterstitialAd);
                    // With no settings ad unit id configured, any cached settings ad is dropped,
                    // even a loaded one, and the flow continues with false.
                    if (TextUtils.isEmpty(PrefsUtil.config.adMob.settingsInterstitialId)) {
                        next.onResult(false);
                        PrefsUtil.settingsInterstitialAd = null;
                    } else if (PrefsUtil.settingsInterstitialAd != null) {
                        AppOpenManager.isAdShowing = true;
                        PrefsUtil.settingsInterstitialAd.show(host);
                        // ResultForwarder(next, 1) receives the content events, so next runs from
                        // there.
                        PrefsUtil.settingsInterstitialAd.setFullScreenContentCallback(new ResultForwarder(next, 1));
                    } else {
                        next.onResult(false);
                        PrefsUtil.settingsInterstitialAd = null;
                    }
                }
                return;
        }
    }

    /**
     * The kind argument comes last here but is the first field. It selects the branch in onResult:
     * 0 for the main interstitial, any other value for the settings one.
     */
    public AdGateCallback(BaseAdActivity baseAdActivity, BooleanCallback filterCallback, int i) {
        this.kind = i;
        this.host = baseAdActivity;
        this.next = filterCallback;
    }
}
