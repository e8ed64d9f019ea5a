/*
 * Shows app open ads when the app comes back to the foreground on one of two named screens, a main
 * screen and a settings screen. Activity callbacks keep a weak reference to the most recently
 * created, started or resumed activity. The process-level ON_START event checks that activity
 * against mainActivityName and settingsActivityName. When a screen matches and its config flag is
 * on, the manager shows that screen's cached ad, or starts loading one if none is cached so a
 * later return can show it. Config comes lazily from AppOpenAds.config, and isAdShowing and the
 * blocked set are static, so every instance shares them.
 */
package plugin.adsdk.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.welvevan.AppOpenAds;
import app.welvevan.AppOpenDialogCallback;
import app.welvevan.AppOpenSetter;
import app.welvevan.AppOpenShownTask;
import app.welvevan.SplashLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Objects;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import plugin.adsdk.service.api.ListModel;


import kotlin.text.StringsKt;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {
    /**
     * A screen name in this set never gets an app open ad loaded or shown by this class.
     */
    public static final HashSet blockedActivities;
    /**
     * While true, onStateChanged does not show a cached ad; it is cleared there once
     * AppOpenAds.clickedBack is set.
     */
    public static boolean isAdShowing;
    /**
     * Compared with the current activity's ComponentName.toString(), so it must use that flattened
     * form and not a bare class name.
     */
    public static String mainActivityName;
    public static String settingsActivityName;
    public final Lazy lazyStore;
    public AppOpenAd mainAppOpenAd;
    /**
     * Weak, so holding it does not stop a finished activity from being collected; get() may then
     * return null.
     */
    public WeakReference currentActivity;
    public final Lazy remoteConfig;
    public AppOpenAd settingsAppOpenAd;

    static {
        HashSet hashSet = new HashSet();
        blockedActivities = hashSet;
        mainActivityName = "";
        settingsActivityName = "";
    }

    public AppOpenManager(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Kotlin lazy reads AppOpenAds.config on the first getConfig call and caches that
        // reference, so a later reassignment of AppOpenAds.config is not seen here.
        this.remoteConfig = LazyKt.lazy(() -> AppOpenAds.config);
        this.lazyStore = LazyKt.lazy(() -> PreferenceManager.getDefaultSharedPreferences(application));
        // Both hooks are needed: per-activity callbacks track the current activity, and process
        // lifecycle events decide when to show.
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * The load runs asynchronously with a default request; its callback is a SplashLoadCallback
     * built around onAdLoaded.
     */
    public static void loadAppOpenAd(Context context, String adUnitId, AppOpenSetter onAdLoaded) {
        SplashLoadCallback onAdFailedToLoad = new SplashLoadCallback(onAdLoaded);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AppOpenAd.load(context, adUnitId, requestBuilder.build(), onAdFailedToLoad);
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        // Process ON_START is dispatched when the first activity starts after all were stopped,
        // which is when the app returns to the foreground.
        if (event == Event.ON_START) {
            WeakReference weakReference = this.currentActivity;
            if (weakReference != null) {
                Activity activity = (Activity) weakReference.get();
                if (activity != null) {
                    // Example: if the activity's component string equals mainActivityName and
                    // mainScreenShowAppOpen is true, a cached mainAppOpenAd is shown; with none
                    // cached, loadMainScreenAd runs and nothing is shown this time.
                    if (Intrinsics.areEqual(activity.getComponentName().toString(), mainActivityName)) {
                        // The else-if below also skips when the blocked set holds the name, or
                        // when the SDK's AdActivity class name contains it (case-sensitive).
                        if (!getConfig().mainScreenShowAppOpen) {
                            boolean mainScreenShowAppOpen = getConfig().mainScreenShowAppOpen;
                        } else if (!blockedActivities.contains(mainActivityName)
                                && !StringsKt.contains("com.google.android.gms.ads.AdActivity", mainActivityName, false)
                                && getConfig().mainScreenShowAppOpen) {
                            String mainScreenAppopenId = getConfig().adMob.mainScreenAppopenId;
                            AppOpenAd mainAd = this.mainAppOpenAd;
                            // No cached ad: start a load so that a later foreground return can
                            // show it.
                            if (mainAd == null) {
                                loadMainScreenAd(activity);
                            } else {
                                // 0 marks the main screen path; the settings path passes 1.
                                AppOpenShownTask shownTask = new AppOpenShownTask(this, activity, 0);
                                if (!isAdShowing) {
                                    // The callback is attached before show, so the ad's
                                    // full-screen events reach it from the start.
                                    AppOpenDialogCallback onDismiss = new AppOpenDialogCallback(shownTask, 1);
                                    mainAd.setFullScreenContentCallback(onDismiss);
                                    mainAd.show(activity);
                                }
                            }
                        }
                    } else if (Intrinsics.areEqual(activity.getComponentName().toString(), settingsActivityName)) {
                        // Mirrors the main branch, but uses settingsAppOpenAd,
                        // settingsScreenShowAppOpen and index 1.
                        if (!getConfig().settingsScreenShowAppOpen) {
                            boolean settingsScreenShowAppOpen = getConfig().settingsScreenShowAppOpen;
                        } else if (!blockedActivities.contains(settingsActivityName)
                                && !StringsKt.contains("com.google.android.gms.ads.AdActivity", settingsActivityName, false)
                                && getConfig().settingsScreenShowAppOpen) {
                            String settingsScreenAppopenId = getConfig().adMob.settingsScreenAppopenId;
                            AppOpenAd settingsAd = this.settingsAppOpenAd;
                            if (settingsAd == null) {
                                loadSettingsScreenAd(activity);
                            } else {
                                AppOpenShownTask shownTask = new AppOpenShownTask(this, activity, 1);
                                if (!isAdShowing) {
                                    AppOpenDialogCallback onDismiss = new AppOpenDialogCallback(shownTask, 1);
                                    settingsAd.setFullScreenContentCallback(onDismiss);
                                    settingsAd.show(activity);
                                }
                            }
                        }
                    }
                    // Runs after either screen branch, and also when the activity matched neither:
                    // a pending clickedBack clears both isAdShowing and itself.
                    if (AppOpenAds.clickedBack) {
                        isAdShowing = false;
                        AppOpenAds.clickedBack = false;
                    }
                }
            }
        }
    }

    /**
     * Returns the lazily cached config; the first call triggers the read of AppOpenAds.config.
     */
    public final ListModel getConfig() {
        return (ListModel) this.remoteConfig.getValue();
    }

    /**
     * Guards run in order: blocked screen, ad already cached, empty unit id, no network, flag off;
     * any of them returns without loading. Example: with an ad already cached, the method returns
     * before the unit id is read.
     */
    public final void loadMainScreenAd(Context context) {
        if (blockedActivities.contains(mainActivityName)) {
            return;
        }
        if (this.mainAppOpenAd != null) {
            Objects.toString(this.mainAppOpenAd);
            return;
        }
        String mainScreenAppopenId = getConfig().adMob.mainScreenAppopenId;
        if (TextUtils.isEmpty(mainScreenAppopenId)) {
            Objects.toString(this.mainAppOpenAd);
            return;
        }
        if (!AppOpenAds.isNetworkAvailable(context)) {
            return;
        }
        if (!getConfig().mainScreenShowAppOpen) {
            return;
        }
        // isEmpty already rejected null, so this check cannot fail here.
        Intrinsics.checkNotNull(mainScreenAppopenId);
        // Index 0 pairs this load with the main path, as in onStateChanged.
        loadAppOpenAd(context, mainScreenAppopenId, new AppOpenSetter(this, 0));
    }

    /**
     * Uses the same guard chain as loadMainScreenAd, with the settings fields and AppOpenSetter
     * index 1.
     */
    public final void loadSettingsScreenAd(Context context) {
        if (blockedActivities.contains(settingsActivityName)) {
            return;
        }
        if (this.settingsAppOpenAd != null) {
            Objects.toString(this.settingsAppOpenAd);
            return;
        }
        String settingsScreenAppopenId = getConfig().adMob.settingsScreenAppopenId;
        if (TextUtils.isEmpty(settingsScreenAppopenId)) {
            Objects.toString(this.settingsAppOpenAd);
            return;
        }
        if (!AppOpenAds.isNetworkAvailable(context)) {
            return;
        }
        if (!getConfig().settingsScreenShowAppOpen) {
            return;
        }
        Intrinsics.checkNotNull(settingsScreenAppopenId);
        loadAppOpenAd(context, settingsScreenAppopenId, new AppOpenSetter(this, 1));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The created, started and resumed callbacks all overwrite this reference, so it follows
        // the most recent of those events.
        this.currentActivity = new WeakReference(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = new WeakReference(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Throws if the system passes a null bundle; nothing is saved.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivity = new WeakReference(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
