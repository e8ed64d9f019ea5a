package app.welvevan;

import com.google.android.gms.ads.appopen.AppOpenAd;

import plugin.adsdk.service.AppOpenManager;

/**
 * Keeps a loaded app-open ad: mode 0 as the main-screen ad, any other mode as the settings one.
 */
public final class AppOpenSetter {
    public final AppOpenManager manager;
    public final int mode;

    public AppOpenSetter(AppOpenManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    public final void set(AppOpenAd ad) {
        if (this.mode == 0) {
            this.manager.mainAppOpenAd = ad;
        } else {
            this.manager.settingsAppOpenAd = ad;
        }
    }
}
