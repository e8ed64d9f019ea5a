/*
 * Sends the reminder alarm intent straight to AfterCallReminderReceiver and checks the
 * notification it posts. The reminder id extra becomes the notification id, and the reminder name
 * becomes the title. The notification uses the CallStateService channel, and its content intent
 * opens SplashScreenActivity.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SplashScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A due after-call reminder posts a notification that opens the app at its splash screen. */
@RunWith(RobolectricTestRunner.class)
public class AfterCallReminderTest {
    @Test
    public void dueReminderPostsItsNotification() {
        Context context = RuntimeEnvironment.getApplication();
        Intent alarm = new Intent(context, AfterCallReminderReceiver.class)
                .putExtra("extra_reminder_name", "Call Anna back")
                .putExtra("extra_reminder_id", 42);
        context.sendBroadcast(alarm);
        // Delivers the queued broadcast, so the notification exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Looked up by 42, the extra_reminder_id value; if the receiver posts under any other id,
        // this is null and the next line fails.
        Notification notification = shadowOf(manager).getNotification(42);
        assertEquals("CallStateService", notification.getChannelId());
        assertEquals("Call Anna back", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // getSavedIntent reads the intent stored inside the PendingIntent without firing it.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), opened.getComponent().getClassName());
    }
}
