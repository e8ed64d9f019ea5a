/*
 * Posts a reminder notification when a broadcast arrives. onReceive copies the reminder name and
 * id from the intent extras into fields, and showNotification then reads those fields to build and
 * post the notification. The context, name and id are shared state, so showNotification relies on
 * onReceive having set them first.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SplashScreenActivity;

import androidx.core.app.NotificationCompat;

import app.notifications.NotificationChannelHelper;

import androidx.core.content.ContextCompat;

public class AfterCallReminderReceiver extends BroadcastReceiver {
    public Context context;
    public int reminderId;
    public String reminderName;

    /**
     * Builds a notification with the default notification sound, a vibration pattern and a tap
     * action that opens the splash screen. It posts the notification under reminderId, so a later
     * reminder with the same id replaces the earlier one.
     */
    public final void showNotification() {
        if (TextUtils.isEmpty(this.reminderName)) {
            this.reminderName = this.context.getString(R.string.no_title);
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService("notification");

        NotificationCompat.Builder builder;
        // On API 26 and above, a channel with sound and light settings is registered before the
        // builder is created with the "CallStateService" channel id; older versions pass a null
        // channel id instead.
        if (Build.VERSION.SDK_INT >= 26) {
            if (notificationManager != null) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(5).build();
                NotificationChannel notificationChannel = NotificationChannelHelper.createCallStateChannel();

                NotificationChannelHelper.setPrivateDescription(notificationChannel);
                NotificationChannelHelper.enableLights(notificationChannel);
                NotificationChannelHelper.setRedLight(notificationChannel);

                notificationChannel.setSound(soundUri, audioAttributes);

                notificationManager.createNotificationChannel(notificationChannel);
            }
            builder = new NotificationCompat.Builder(this.context, "CallStateService");
        } else {
            builder = new NotificationCompat.Builder(this.context, (String) null);
        }

        Intent intent = new Intent(this.context, SplashScreenActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Using reminderId as the request code keeps the pending intents of different reminders
        // apart, and FLAG_ONE_SHOT lets this one fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, this.reminderId, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        builder.setPriority(1);
        builder.setContentTitle(this.reminderName);
        builder.setCategory("reminder");
        builder.setSmallIcon(R.drawable.ic_notification_reminder);

        Context context = this.context;
        builder.setColor(ContextCompat.getColor(context, R.color.theme_color));

        builder.setSound(soundUri);
        // The first value is the delay before vibrating starts; the following values alternate
        // between on and off durations in milliseconds.
        builder.setVibrate(new long[]{100, 200, 400, 600, 800, 1000});
        builder.setStyle(new NotificationCompat.BigTextStyle());
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);

        if (notificationManager != null) {
            notificationManager.notify(this.reminderId, builder.build());
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.context = context;
        try {
            this.reminderName = intent.getStringExtra("extra_reminder_name");
            // A missing id extra gives 0, so all such reminders share notification id 0 and
            // replace each other.
            this.reminderId = intent.getIntExtra("extra_reminder_id", 0);

            showNotification();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
