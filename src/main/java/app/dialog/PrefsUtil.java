package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.welvevan.AppOpenAds;

import plugin.adsdk.service.api.ListModel;

/**
 * The ad plugin's preferences (the file named after the package, where the remote values and the
 * permission-screen counters live) and its interstitial state.
 */
public final class PrefsUtil {
    public static final ListModel config = AppOpenAds.config;
    public static InterstitialAd interstitialAd;
    public static InterstitialAd settingsInterstitialAd;
    public static boolean settingsAdDone;

    private PrefsUtil() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    /** An ad may show only with a network and while no other full-screen ad is up. */
    public static boolean canShowAd(Context context) {
        return AppOpenAds.isNetworkAvailable(context) && !plugin.adsdk.service.AppOpenManager.isAdShowing;
    }

    public static boolean canShowInterstitial(Context context) {
        return canShowAd(context);
    }
}
