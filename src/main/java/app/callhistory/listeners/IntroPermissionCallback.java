/*
 * Handles two activity results for the intro screen, chosen by the constructor integer. Value 0
 * receives the runtime permission map. If the overlay permission is already held, it opens the
 * main screen and finishes; otherwise it swaps the intro layout for the overlay permission layout.
 * Any other value receives the result of the overlay settings screen and either goes on to the
 * main screen or shows a toast.
 */
package app.callhistory.listeners;

import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import extensions.KtHelpers;

import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.IntroActivity;

import java.util.Iterator;
import java.util.Map;

public final class IntroPermissionCallback implements ActivityResultCallback {
    
    /**
     * Selects which result type onActivityResult expects. A mismatch makes the cast of the result
     * object fail.
     */
    public final int $timestamp;
    
    public final IntroActivity activity;
    
    public IntroPermissionCallback(IntroActivity activity, int i) {
        this.$timestamp = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        IntroActivity activity = this.activity;
        switch (this.$timestamp) {
            case 0:
                Map permissions = (Map) obj;
                int i = IntroActivity.INTRO_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNull(permissions);
                // An empty map skips the loop and takes the all-granted path below.
                if (!permissions.isEmpty()) {
                    Iterator it = permissions.entrySet().iterator();
                    // Stops at the first denied entry. From there the outcome depends only on the
                    // overlay permission check.
                    while (it.hasNext()) {
                        // A denied permission skips marking the intro as seen
                        if (!((Boolean) ((Map.Entry) it.next()).getValue()).booleanValue()) {
                            if (Settings.canDrawOverlays(activity)) {
                                activity.openMainAndFinish();
                                return;
                            } else {
                                LinearLayoutCompat mainIntroLayout = activity.getBinding().mainIntroLayout;
                                Intrinsics.checkNotNullExpressionValue(mainIntroLayout, "mainIntroLayout");
                                KtHelpers.hideView(mainIntroLayout);
                                LinearLayoutCompat overlayPermissionLayout = activity.getBinding().overlayPermissionLayout;
                                Intrinsics.checkNotNullExpressionValue(overlayPermissionLayout, "overlayPermissionLayout");
                                KtHelpers.showView(overlayPermissionLayout);
                                return;
                            }
                        }
                    }
                }
                // Reached when every entry was true or the map was empty.
                if (Settings.canDrawOverlays(activity)) {
                    activity.openMainAndFinish();
                    return;
                }
                LinearLayoutCompat mainIntroLayout2 = activity.getBinding().mainIntroLayout;
                Intrinsics.checkNotNullExpressionValue(mainIntroLayout2, "mainIntroLayout");
                KtHelpers.hideView(mainIntroLayout2);
                LinearLayoutCompat overlayPermissionLayout2 = activity.getBinding().overlayPermissionLayout;
                Intrinsics.checkNotNullExpressionValue(overlayPermissionLayout2, "overlayPermissionLayout");
                KtHelpers.showView(overlayPermissionLayout2);
                // The seen flag is saved only on this path, after the overlay layout is shown. The
                // branch that opens the main screen returns before reaching it.
                activity.getSharedPreferencesHelper().preferences.edit().putBoolean("has_seen_intro", true).apply();
                return;

            default:
                // The settings result itself is never read; only the current overlay permission
                // decides what happens.
                ActivityResult permissionResult = (ActivityResult) obj;
                int i2 = IntroActivity.INTRO_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (Settings.canDrawOverlays(activity)) {
                    activity.openMainAndFinish();
                }else {
                    Toast.makeText(activity, "Permission not granted!", Toast.LENGTH_SHORT)
                            .show();
                }
        }
    }
}
