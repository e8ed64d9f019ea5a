/*
 * Walks IntroActivity through its whole first-run path: the pager's pages, agree-and-continue, the
 * permission dialog, the grant result, the overlay permission step and the start of the main
 * screen. Permission requests and started activities are read from the activity's shadow. Results
 * are fed back by hand: onRequestPermissionsResult for the runtime permissions and receiveResult
 * for the overlay settings page. The intro counts as seen once the runtime permissions are
 * granted, before the overlay step.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.IntroActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.OverlayTransparentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Intro: its pages, agree, allow the runtime permissions, then the overlay permission, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class IntroFlowTest {
    @Test
    public void permissionsThenOverlayThenMain() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The three intro pages (IntroPagesProvider) are in the pager.
        assertEquals(3, activity.getBinding().viewPager2.getAdapter().getItemCount());

        activity.getBinding().btnAgreeAndContinue.performClick();
        // Agreeing opens a dialog. Its permission button makes the activity request permissions,
        // which the shadow records instead of showing a system prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_permission).performClick();
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        // The request must hold at least these three; other permissions may come with them.
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_PHONE_STATE)));

        // Every requested permission is granted, in the same order, and given back under the
        // request's own code.
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // With the runtime permissions granted, the overlay step shows and has_seen_intro is
        // already stored.
        assertEquals(View.VISIBLE, activity.getBinding().overlayPermissionLayout.getVisibility());
        assertTrue(activity.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).getBoolean("has_seen_intro", false));

        activity.getBinding().overlay.topView.performClick();
        // The hint opens right after (over) the overlay settings page.
        assertEquals(OverlayTransparentActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The next queued start is the overlay settings page itself.
        Intent overlay = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // Overlay drawing now reports as allowed, so the result below reads as granted.
        ShadowSettings.setCanDrawOverlays(true);
        shadow.receiveResult(overlay, Activity.RESULT_OK, null);

        // The intro closes and starts MainActivity, whose class name is built from this test's own
        // package.
        assertTrue(activity.isFinishing());
        assertEquals(getClass().getPackage().getName() + ".activities.MainActivity",
                shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
