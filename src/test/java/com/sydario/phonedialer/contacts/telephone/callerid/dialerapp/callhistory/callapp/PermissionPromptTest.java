/*
 * Walks the caller-ID permission screen through its Allow flow, with Robolectric standing in for
 * the system permission dialog. Clicking Allow must request a set that includes phone state. The
 * test then grants the permissions and answers by calling onRequestPermissionsResult directly,
 * because no dialog is shown. A phone-state grant leads to the overlay hint and the overlay
 * settings page, and a cancelled return from settings finishes the screen and starts MainActivity.
 * The second test shows that a declined notification permission still reaches the overlay step.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.OverlayTransparentActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The caller-ID prompt: Allow asks for the phone permission, then the overlay one, then goes to main. */
@RunWith(RobolectricTestRunner.class)
public class PermissionPromptTest {
    @Test
    public void allowAsksPhoneThenOverlayThenOpensMain() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.permission_allow).performClick();
        // Robolectric records the request instead of showing a dialog, and the test reuses its
        // request code and permission array to answer it.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(request.requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));

        // Granting in the shadow application makes the activity's own permission checks see the
        // permissions as held, not just the result array.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // Holds one GRANTED entry per requested permission, so the results line up index by index
        // with the names.
        int[] granted = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

        // The hint opens right after (over) the overlay settings page.
        assertEquals(OverlayTransparentActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        Intent overlay = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());

        // A cancelled result from the settings page still moves the screen on to main without an
        // overlay grant.
        shadow.receiveResult(overlay, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        // MainActivity is matched by a name built from this test's package, so it is expected in
        // the activities subpackage.
        assertEquals(getClass().getPackage().getName() + ".activities.MainActivity",
                shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void declinedNotificationsStillLeadToTheOverlayStep() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.findViewById(R.id.permission_allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();

        // Phone state granted, notifications declined: only phone state is required.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The names and results are spelled out here, so the outcome rests on phone state being
        // granted while the second entry is denied.
        activity.onRequestPermissionsResult(request.requestCode, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(new ComponentName(activity, OverlayTransparentActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
