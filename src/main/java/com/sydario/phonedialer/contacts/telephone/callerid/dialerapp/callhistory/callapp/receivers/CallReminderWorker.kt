/*
 * A background job that turns a scheduled reminder into a notification. It reads the phone number
 * from the input data, resolves a display name, and posts a high-priority notification whose call
 * button broadcasts to NotificationActionReceiver. The name comes from the contacts provider when
 * both contact permissions are granted; otherwise it comes from contactManager, which doWork waits
 * on with a latch. Both lateinit fields are read in doWork, so they must be assigned before it
 * runs. The notification ID 725 is shared with the receiver, which cancels it after the call
 * action.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.ContactsContract
import android.telephony.PhoneNumberUtils
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.calling.CallNotifier as ContactManager
import app.calling.SwipePrefs
import app.locale.LocaleHelper
import app.notifications.ChannelHelper
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.CountDownLatch

class CallReminderWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    lateinit var sharedPreferencesHelper: SwipePrefs
    lateinit var contactManager: ContactManager
    override fun doWork(): Result {

        // A missing key becomes an empty string. Unless a lookup returns a name, the fallback
        // below then leaves that empty string as the notification text.
        val phoneNumber = inputData.getString("phoneNumber") ?: ""
        // All strings below are read from this returned context, not from applicationContext.
        val context = LocaleHelper.applyLanguage(applicationContext, sharedPreferencesHelper.getLanguage())

        val titleOfText = context.getString(R.string.remind_to_call)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so older releases post without creating
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel: NotificationChannel?
            val reminderChannel = context.getString(R.string.reminder_channel)
            val reminderChannelDescription = context.getString(R.string.channel_for_call_reminders)
            ChannelHelper.prepare()
            notificationChannel = ChannelHelper.create(reminderChannel)
                .apply {
                    description = reminderChannelDescription
                }
            notificationChannel.description = reminderChannelDescription
            ChannelHelper.register(notificationChannel)
            notificationManager.createNotificationChannel(notificationChannel)
        }


        var name = phoneNumber
        val callIntent = Intent(applicationContext, NotificationActionReceiver::class.java).apply {
            action = "ACTION_CALL_FUNCTION"
            putExtra("phoneNumber", phoneNumber)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one PendingIntent
        // whose extras are overwritten, so the button carries the newest number. FLAG_IMMUTABLE is
        // required when targeting API 31 and up.
        val callPendingIntent: PendingIntent = PendingIntent.getBroadcast(
            applicationContext, 0, callIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // 0 is PackageManager.PERMISSION_GRANTED; both contact permissions must be held before the
        // provider is queried directly.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_CONTACTS
            ) == 0 && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.WRITE_CONTACTS
            ) == 0
        ) {
            val cr: ContentResolver = context.contentResolver
            // Looks for an exact match on either the raw NUMBER column or NORMALIZED_NUMBER,
            // compared against the form that normalizeNumber produces.
            val cursor = cr.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME),
                ContactsContract.CommonDataKinds.Phone.NUMBER + " =? OR "
                    + ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER + " =?",
                arrayOf(phoneNumber, PhoneNumberUtils.normalizeNumber(phoneNumber)), null
            )
            // Only the first matching row supplies the name, and the cursor is closed on both
            // paths.
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(
                    cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                )
                cursor.close()
            } else {
                cursor?.close()
            }
        } else {
            var contactName = ""
            // The worker thread blocks here until the IO coroutine finishes; doWork runs off the
            // main thread, so the wait does not freeze the UI.
            val lookupDone = CountDownLatch(1)
            run {
                val manager = contactManager
                val callback: (String) -> Unit = { result ->
                    contactName = result
                }

                CoroutineScope(Dispatchers.IO).launch {
                    // Counted down even when the lookup throws, so the wait below always ends.
                    try {
                        manager.invoke(
                            phoneNumber = phoneNumber,
                            onResult = callback
                        )
                    } finally {
                        lookupDone.countDown()
                    }
                }
            }
            // The lookup runs on an IO thread, never on the one waiting here.
            lookupDone.await()
            // Takes whatever the callback had set by the time invoke returned; if it never fired,
            // the empty string triggers the fallback below.
            name = contactName
        }

        // An empty display name or lookup result shows the raw number instead.
        if (name.isEmpty()) {
            name = phoneNumber
        }

        // CATEGORY_MISSED_CALL was added in API 31, so older releases tag the reminder with
        // CATEGORY_CALL; that is the only difference between the two builders.
        val resultNotification: Notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            NotificationCompat.Builder(
                context,
                "reminder_channel_id1"
            ).apply {
                setSmallIcon(R.drawable.ic_alarm)
                setContentTitle(titleOfText)
                setCategory(Notification.CATEGORY_MISSED_CALL)
                setContentText(name)
                priority = NotificationCompat.PRIORITY_HIGH
                setAutoCancel(true)

            }
                .addAction(R.drawable.ic_call, context.getString(R.string.call), callPendingIntent)

                .build()
        } else {
            NotificationCompat.Builder(
                context,
                "reminder_channel_id1"
            ).apply {
                setSmallIcon(R.drawable.ic_alarm)
                setContentTitle(titleOfText)
                setCategory(Notification.CATEGORY_CALL)
                setContentText(name)
                priority = NotificationCompat.PRIORITY_HIGH
                setAutoCancel(true)

            }
                .addAction(R.drawable.ic_call, context.getString(R.string.call), callPendingIntent).build()
        }

        // With a fixed ID, each new reminder replaces the previous one, and
        // NotificationActionReceiver can cancel it after the call button is tapped.
        notificationManager.notify(725, resultNotification)
        return Result.success()
    }
}
