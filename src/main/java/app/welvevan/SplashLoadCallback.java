package app.welvevan;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Load callback of an app-open ad: a loaded ad goes to its setter; a failed load leaves the slot
 * empty, to be tried again on the next load.
 */
public final class SplashLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenSetter onAdLoaded;

    public SplashLoadCallback(AppOpenSetter onAdLoaded) {
        this.onAdLoaded = onAdLoaded;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        this.onAdLoaded.set(ad);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
