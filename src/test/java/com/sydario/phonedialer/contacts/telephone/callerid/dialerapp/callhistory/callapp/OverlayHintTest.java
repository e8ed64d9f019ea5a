/*
 * Drives the overlay-permission hint screen and the after-call settings screen under Robolectric.
 * The first test checks that the hint's panel is visible right after setup and that the activity
 * finishes once the main looper's clock has moved four seconds. The second test saves the
 * after-call settings with the needed permissions granted. It then checks that both the hint and
 * the system overlay-permission settings page were started.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.AfterCallFeatureSetting;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.OverlayTransparentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The "allow overlay" hint shows its panel, then slides it out and closes on its own; the overlay steps open it. */
@RunWith(RobolectricTestRunner.class)
public class OverlayHintTest {
    @Test
    public void hintShowsThenClosesByItself() {
        OverlayTransparentActivity activity = Robolectric.buildActivity(OverlayTransparentActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.getBinding().first.getVisibility());
        // idleFor moves the looper clock forward and runs the delayed slide-out and close that are
        // due within four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterCallSettingOpensTheOverlaySettingsAndTheHint() {
        AfterCallFeatureSetting activity = Robolectric.buildActivity(AfterCallFeatureSetting.class).setup().get();
        // The permissions are granted before the click, so the save sees both of them held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        // Save with the after-call screen on: the permissions are held, so the overlay step follows.
        activity.findViewById(R.id.tv_save).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // getNextStartedActivity returns the most recent start first, so the hint, started after
        // the settings page, comes out before the settings intent.
        assertEquals(OverlayTransparentActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadow.getNextStartedActivity().getAction());
    }
}
