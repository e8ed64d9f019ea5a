/*
 * Static wrappers around platform calls that need API 26 or later. Most build notification
 * channels with fixed ids, names and importance, or read channels back from NotificationManager.
 * Two unrelated setters handle receiver registration with flags and Configuration.colorMode.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;

import android.content.BroadcastReceiver;

public abstract class NotificationChannelHelper {
    public static NotificationChannel createAvailabilityChannel(String name) {
        // Importance 4 is IMPORTANCE_HIGH; getAvailabilityChannel looks up this same id.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static void enableLights(NotificationChannel channel) {
        // Channel settings such as lights only take effect if set before the channel is registered
        // with NotificationManager.
        channel.enableLights(true);
    }

    public static void setRedLight(NotificationChannel channel) {
        // -65536 is opaque red, 0xFFFF0000.
        channel.setLightColor(-65536);
    }

    public static void setReminderDescription(NotificationChannel channel) {
        channel.setDescription("Reminder Notifications");
    }

    public static NotificationChannel createCallStateChannel() {
        return new NotificationChannel("CallStateService", "notification", 4);
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        // Returns null when no channel with this id exists; createFcmFallbackChannel builds one
        // with the same id.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static NotificationChannel createFcmFallbackChannel(String name) {
        // Importance 3 is IMPORTANCE_DEFAULT, as in createChannel.
        return new NotificationChannel("fcm_fallback_notification_channel", name, 3);
    }

    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, 3);
    }

    public static void setPrivateDescription(NotificationChannel channel) {
        channel.setDescription("This is a private channel");
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Flag 2 is Context.RECEIVER_EXPORTED, so the receiver accepts broadcasts from other apps.
        context.registerReceiver(receiver, filter, 2);
    }

    public static void setColorMode(Configuration configuration, int value) {
        configuration.colorMode = value;
    }

    public static NotificationChannel createReminderChannel() {
        return new NotificationChannel("reminder_channel", "Reminders", 4);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }
}
