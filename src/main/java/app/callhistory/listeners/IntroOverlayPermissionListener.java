/*
 * Waits, while the intro screen is shown, for overlay permission to be granted to this app, then
 * stops listening and opens the main screen. AppOpsManager calls back on changes of the watched
 * op. Only the system alert window op, for this package, with canDrawOverlays returning true,
 * leads anywhere.
 */
package app.callhistory.listeners;

import android.app.AppOpsManager;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.IntroActivity;

public final class IntroOverlayPermissionListener implements AppOpsManager.OnOpChangedListener {
    public final IntroActivity activity;
    public final AppOpsManager appOpsManager;

    public IntroOverlayPermissionListener(IntroActivity introActivity, AppOpsManager appOpsManager) {
        this.activity = introActivity;
        this.appOpsManager = appOpsManager;
    }

    @Override
    public final void onOpChanged(String str, String str2) {
        if (Intrinsics.areEqual(str, "android:system_alert_window")) {
            IntroActivity introActivity = this.activity;
            if (Intrinsics.areEqual(str2, introActivity.getPackageName()) && Settings.canDrawOverlays(introActivity)) {
                // Unregistering before navigating means later op changes cannot trigger a second
                // navigation.
                this.appOpsManager.stopWatchingMode(this);
                introActivity.openMainAndFinish();
            }
        }
    }
}
