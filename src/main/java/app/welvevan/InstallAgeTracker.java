/*
 * Logs one-time Firebase Analytics events once the app has been installed for at least 7, 14 and
 * 30 days; each has its own SharedPreferences boolean, so it fires once. The age comes from the
 * package's firstInstallTime, with a first-run timestamp stored in preferences as the fallback.
 * Afterwards it starts a remote-config fetch once for each entry in the given InstallEvents map.
 */
package app.welvevan;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import aftercall.ui.ActivityCallbackHolder;
import app.decode.StringDecoder;
import app.install.InstallEvent;
import app.install.InstallEvents;
import app.splash.SplashBaseActivity;
import plugin.adsdk.service.api.ListModel;

public final class InstallAgeTracker {
    public final AdHostActivity context;
    public InstallAgeTracker(AdHostActivity adHostActivity) {
        this.context = adHostActivity;
    }

    public final void trackInstallAge(InstallEvents installEvents) {
        AdHostActivity context = this.context;
        context.getClass();
        OverlayModeChangedListener overlayListener = OverlayModeChangedListener.instance;
        String TAG = StringDecoder.decode(-223087496073110L);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String key = StringDecoder.decode(-223190575288214L);
        if (!sharedPreferences.contains(key))
            sharedPreferences.edit().putLong(StringDecoder.decode(-222993006792598L), System.currentTimeMillis()).apply();
        long installTime;
        try {
            installTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            // If the package lookup fails the stored long is used; a missing value gives 0, which
            // makes the age span from the epoch and passes every threshold.
            installTime = sharedPreferences.getLong(StringDecoder.decode(-223001596727190L), 0L);
        }

        long ageInMillis = System.currentTimeMillis() - installTime;
        // 86400000 ms is one day; integer division floors, so 6 days 23 hours counts as 6 and no
        // event fires.
        long daysSince = ageInMillis / 86400000;
        OverlayModeChangedListener overlayListenerCopy = OverlayModeChangedListener.instance;

        // The thresholds are checked one by one, so a first run at 40 days logs all three events
        // in one call.
        if (daysSince >= 7 && !sharedPreferences.getBoolean(StringDecoder.decode(-222804028231574L), false)) {
            overlayListenerCopy.getClass();
            Bundle bundle = new Bundle();
            String eventName = StringDecoder.decode(-222524855357334L);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(StringDecoder.decode(-222627934572438L), true).apply();
        }

        if (daysSince >= 14 && !sharedPreferences.getBoolean(StringDecoder.decode(-222885632610198L), false)) {
            overlayListenerCopy.getClass();
            Bundle bundle = new Bundle();
            String eventName = StringDecoder.decode(-222383121436566L);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(StringDecoder.decode(-222481905684374L), true).apply();
        }

        if (daysSince >= 30 && !sharedPreferences.getBoolean(StringDecoder.decode(-222773963460502L), false)) {
            overlayListenerCopy.getClass();
            Bundle bundle = new Bundle();
            String eventName = StringDecoder.decode(-222301517057942L);
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(StringDecoder.decode(-222348761698198L), true).apply();
        }

        // An empty map fetches nothing; each key starts a separate fetchRemoteConfig call with a
        // new ActivityCallbackHolder.
        for (String str : installEvents.getEvents().keySet()) {
            InstallEvent installEvent = installEvents.getEvents().get(str);
            String.format(StringDecoder.decode(-272041533312918L), str, installEvent.getDescription(), installEvent.getTag());
            StringDecoder.decode(-271775245340566L);
            new ListModel();
            SplashBaseActivity.fetchRemoteConfig(context, new ActivityCallbackHolder(context));
        }
    }
}
