package app.welvevan;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import plugin.adsdk.service.api.ListModel;

/**
 * The ad plugin's shared state and loaders: the ad/flow settings the splash fills from the remote
 * values, and the splash and floor interstitials. A failed load lets the flow go on without an ad.
 */
public final class AppOpenAds {
    /** The settings; adConfig is the same object under the name the splash uses. */
    public static final ListModel config = new ListModel();
    public static final ListModel adConfig = config;
    public static boolean backFromAdSettingsScreen;
    public static boolean clickedBack;
    public static boolean preloading;
    public static InterstitialAd splashAd;

    private AppOpenAds() {
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Full-width anchored adaptive banner for the current orientation. */
    public static AdSize getBannerSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = (int) (metrics.widthPixels / metrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width);
    }

    /** Native ads are not loaded here: the slot is collapsed so no blank space stays. */
    public static void loadNativeBanner(Activity activity, ViewGroup container, String id, int layoutId, String buttonColor) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    /** Loads the splash interstitial into splashAd, then goes on whether it loaded or not. */
    public static void loadSplashAd(Activity activity, OnCompleteListener next) {
        String id = config.adMob.splashScreenInterstitialId;
        if (id == null || id.isEmpty()) {
            next.completed();
            return;
        }
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                splashAd = ad;
                next.completed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                splashAd = null;
                next.completed();
            }
        });
    }

    /** Shows the floor interstitial if one is loaded; the gate hears false when none is. */
    public static void showFloorAd(Activity activity, BooleanCallback gate) {
        String id = config.adMob.floorInterstitialId;
        if (id == null || id.isEmpty() || !isNetworkAvailable(activity)) {
            gate.onResult(false);
            return;
        }
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                ad.setFullScreenContentCallback(new AppOpenShowCallback(gate, 0));
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                gate.onResult(false);
            }
        });
    }

    /** Settings "share": offers the app's store page through the system share sheet. */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** Settings "privacy": opens the privacy-policy address from the remote settings, if any. */
    public static void openPrivacyPolicy(Activity activity) {
        String url = config.privacyPolicyUrl;
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No browser: nothing to open.
        }
    }

    /** Settings "rate": opens the app's page in the store app, or in a browser without one. */
    public static void openAppStore(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** The ad/flow settings (the same object as config). */
    public static ListModel getConfig() {
        return config;
    }

    /**
     * The per-number call history asks for an interstitial to have one ready for its back press
     * (showInterstitialMain). No ads are loaded in this build, so nothing is requested and
     * showInterstitialMain goes on without one.
     */
    public static void requestInterstitial(Activity activity, app.result.ResultCallback callback) {
    }
}
