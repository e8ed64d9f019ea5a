package app.calling

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.Call
import androidx.core.app.NotificationCompat
import app.calllog.dao.findContactsByNumberIgnoringDashes
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CallActionReceiver
import dialpad.DialpadRunnable
import telecom.CallExtensions

class CallNotifier(
    context: Context,
    call: SwipePrefs,
    private val screenResolver: CallHandler
) {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * One constant id, shared by every instance.
     */
    private val notificationId = 1001

    /** The caller of the call the notification showed last (the after-call summary shows it). */
    @JvmField
    var lastCaller: ModelForCallingScreen? = null

    /**
     * Shows (or updates) the notification of the call in front: who calls, Answer and Decline
     * while it rings, Hang up otherwise; a tap opens the in-call screen. [lowPriority] is true
     * while the in-call screen is shown or the call no longer rings: the notification then stays
     * quiet instead of popping up over the screen (and opening the in-call screen on a locked
     * device).
     */
    fun showNotification(lowPriority: Boolean, context: Context) {
        val call = DialpadRunnable.currentCall() ?: return
        CallHandler.handleCall(screenResolver, call) { caller: Any? ->
            lastCaller = caller as ModelForCallingScreen
            post(lowPriority, context, call, caller)
        }
    }

    fun clearNotification() {
        notificationManager.cancel(notificationId)
    }

    private fun actionIntent(context: Context, action: String, requestCode: Int): PendingIntent {
        val intent = Intent(context, CallActionReceiver::class.java).setAction("com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.action." + action)
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun post(lowPriority: Boolean, context: Context, call: Call, caller: ModelForCallingScreen) {
        // The caller lookup runs in the background: a call that ended meanwhile gets no notification.
        if (!Listeners.items.contains(call)) return
        val channelId = if (lowPriority) "telecom_calls_low" else "telecom_calls"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                if (lowPriority) {
                    NotificationChannel(channelId, context.getString(R.string.telecom_calls_channel_low), NotificationManager.IMPORTANCE_LOW)
                } else {
                    NotificationChannel(channelId, context.getString(R.string.telecom_calls_channel), NotificationManager.IMPORTANCE_HIGH)
                }
            )
        }
        val state = CallExtensions.getCallState(call)
        val ringing = state == Call.STATE_RINGING
        val openScreen = PendingIntent.getActivity(
            context, 0, CallingIntentFactory.create(context), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_call)
            .setContentTitle(caller.contactName.ifEmpty { caller.contactNumber })
            .setContentText(
                when {
                    ringing -> context.getString(R.string.is_calling)
                    state == Call.STATE_DIALING || state == Call.STATE_CONNECTING -> context.getString(R.string.dialing)
                    else -> context.getString(R.string.telecom_ongoing_call)
                }
            )
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .setContentIntent(openScreen)
            .setPriority(if (lowPriority) NotificationCompat.PRIORITY_LOW else NotificationCompat.PRIORITY_HIGH)
        if (ringing) {
            builder.addAction(R.drawable.ic_call, context.getString(R.string.telecom_decline), actionIntent(context, "decline_call", 1))
            builder.addAction(R.drawable.ic_call, context.getString(R.string.telecom_answer), actionIntent(context, "accept_call", 2))
            if (!lowPriority) builder.setFullScreenIntent(openScreen, true)
        } else {
            builder.addAction(R.drawable.ic_call, context.getString(R.string.telecom_hang_up), actionIntent(context, "decline_call", 1))
        }
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Looks [phoneNumber] up among the saved contacts (the app's database, so no contacts
     * permission is needed) and hands the name of the first contact that has the number to
     * [onResult]; an empty name when none has it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(phoneNumber: String, onResult: (String) -> Unit) {
        val dao = screenResolver.repository
        val normalized = android.telephony.PhoneNumberUtils.normalizeNumber(phoneNumber)
        val matches = (dao.findContactsByNumber(normalized) as List<ContactModel>)
            .takeIf { it.isNotEmpty() }
            ?: dao.findContactsByNumberIgnoringDashes(normalized)
        val contact = matches.firstOrNull { contact ->
            contact.contactPhoneNumbersWithLabel.any {
                it.number == phoneNumber ||
                    android.telephony.PhoneNumberUtils.normalizeNumber(it.number) == normalized
            }
        }
        onResult(contact?.contactName ?: "")
    }
}
