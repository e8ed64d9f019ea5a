package app.welvevan;

import android.app.Application;

import plugin.adsdk.service.AppOpenManager;

/**
 * Application-level host of the ad plugin, the base of the app's Application class: it keeps the
 * app-open ad manager the screens share.
 */
public abstract class AdHostActivity extends Application {
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
