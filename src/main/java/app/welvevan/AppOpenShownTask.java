/*
 * A zero-argument function that stamps today's date in SharedPreferences, drops a cached app-open
 * ad and asks AppOpenManager to load a replacement. Mode 0 works on the main-screen ad, and any
 * other value works on the settings-screen ad. invoke() delegates to recordAndShow() and returns
 * Unit.
 */
package app.welvevan;

import android.app.Activity;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import plugin.adsdk.service.AppOpenManager;

public final class AppOpenShownTask extends Lambda implements Function0 {
    public final int mode;
    public final AppOpenManager appOpenManager;
    public final Activity hostActivity;

    public final void recordAndShow() {
        int i = this.mode;
        Activity activity = this.hostActivity;
        AppOpenManager appOpenManager = this.appOpenManager;
        switch (i) {
            case 0:
                // Both branches write the same "main_activity_appopen_last_shown" key, so a
                // settings run overwrites the day stored by a main run. The yyyy-MM-dd pattern
                // gives day precision, so two runs on one day store the same string. apply()
                // writes asynchronously.
                String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                ((SharedPreferences) appOpenManager.lazyStore.getValue()).edit().putString("main_activity_appopen_last_shown", format).apply();
                // The field is cleared before loadMainScreenAd, so the ad that was already shown
                // is not kept as the cached one.
                appOpenManager.mainAppOpenAd = null;
                appOpenManager.loadMainScreenAd(activity);
                return;
            default:
                String format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                ((SharedPreferences) appOpenManager.lazyStore.getValue()).edit().putString("main_activity_appopen_last_shown", format2).apply();
                appOpenManager.settingsAppOpenAd = null;
                appOpenManager.loadSettingsScreenAd(activity);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases are identical, because recordAndShow reads mode again itself.
        switch (mode) {
            case 0:
                recordAndShow();
                return unit;
            default:
                recordAndShow();
                return unit;
        }
    }

    public AppOpenShownTask(AppOpenManager appOpenManager, Activity activity, int i) {
        // Arity 0 matches Function0.
        super(0);
        this.mode = i;
        this.appOpenManager = appOpenManager;
        this.hostActivity = activity;
    }

}
