package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.OverlayTransparentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "allow overlay" hint shows its panel, then slides it out and closes on its own. */
@RunWith(RobolectricTestRunner.class)
public class OverlayHintTest {
    @Test
    public void hintShowsThenClosesByItself() {
        OverlayTransparentActivity activity = Robolectric.buildActivity(OverlayTransparentActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.getBinding().first.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(activity.isFinishing());
    }
}
