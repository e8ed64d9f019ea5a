package app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The notification channel of the call reminders (CallReminderWorker). Its id is the one the
 * reminder notifications are posted on.
 */
object ChannelHelper {
    const val REMINDER_CHANNEL_ID = "reminder_channel_id1"

    /** Channels exist from API 26; the worker calls this only there, so nothing is left to set up. */
    @JvmStatic
    fun prepare() {
    }

    /** A high-importance channel with the reminder channel's id and the given visible name. */
    @JvmStatic
    fun create(name: String): NotificationChannel =
        NotificationChannel(REMINDER_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH)

    /** Reminders vibrate, like the call notifications they stand for. */
    @JvmStatic
    fun register(channel: NotificationChannel) {
        channel.enableVibration(true)
    }
}
