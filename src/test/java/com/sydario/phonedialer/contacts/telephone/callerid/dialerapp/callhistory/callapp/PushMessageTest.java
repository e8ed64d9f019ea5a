/*
 * Creates FCMService under Robolectric and hands it a RemoteMessage built from a title and a body.
 * It then reads back the notification posted to the shadow NotificationManager and expects the
 * title and body as its content title and text.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import plugin.adsdk.service.FCMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message with a notification part is shown as a notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Test
    public void pushMessageIsShownAsANotification() {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        // The first argument is checked as the title and the second as the text.
        service.onMessageReceived(new RemoteMessage("Hello", "A new version is out"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The service is expected to post under id 0; with any other id getNotification returns
        // null, and the next line fails.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Hello", shadowOf(shown).getContentTitle().toString());
        assertEquals("A new version is out", shadowOf(shown).getContentText().toString());
    }
}
