/*
 * Connects telecom call events to the shared state in CallState, to the calling screen, to the
 * call notification and to the tasks that run after a call ends. When a call is added, it is
 * stored as the current call. It also becomes the primary call if there is none yet. Two callbacks
 * are registered on it, listeners are told about it, and the service either starts the calling
 * activity with a notification or only shows the notification. When a call is removed, CallManager
 * is refreshed, and then either end-of-call tasks are scheduled or the remaining call is shown
 * again. The lateinit helpers must be assigned before onCallAdded, onCallRemoved or onDestroy run,
 * since each of them uses callNotificationManager.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest

import id.StringDecoder

import android.app.Dialog
import android.app.KeyguardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.os.RemoteException
import android.provider.CallLog
import android.telecom.Call
import android.telecom.CallAudioState

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.CloseCallCompleteActivity

import app.dialogs.DialogHolder

import app.calling.SwipePrefs as CallStateHandler

import java.lang.ref.WeakReference

import app.calling.CallingIntentFactory

import listeners.CallingActivityCallListener as CallActivityListener

import app.calling.CallHandler as CallCallbackRegistry
import app.calling.Listeners as CallState
import app.calling.CallNotifier as CallNotificationManager
import app.calling.SwipePrefs as SharedPreferencesHelper

import telecom.CallExtensions as CallUtils
import audio.AudioRoute
import app.helpers.CallManager
import app.helpers.CallStatus
import android.preference.PreferenceManager

class CallService : InCallServiceBase() {

    companion object {
        /**
         * Starts at -1 and is only written in onCallAdded, so it holds the value for the most
         * recently added call.
         */
        var currentCallId: Int = -1
        @JvmField var isCallActive = false
        /**
         * Sets the NEW column to 0 on the call log row whose _id equals callLogId. Any exception,
         * including the one raised when context is null, is printed and swallowed, and a missing
         * id simply updates no rows.
         */
        fun markCallLogAsRead(service: CallService, context: Context?, callLogId: Long) {
            try {
                val contentResolver: ContentResolver = context!!.contentResolver
                val values = ContentValues()
                values.put(CallLog.Calls.NEW, 0) // Mark as read
                // The placeholder is bound to the id as text, so callLogId 42 matches "_id =
                // '42'".
                val selection = "_id = ?"

                contentResolver.update(
                    CallLog.Calls.CONTENT_URI,
                    values,
                    selection,
                    arrayOf(callLogId.toString())
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    lateinit var callAudioHelper: CallCallbackRegistry
    lateinit var callNotificationManager: CallNotificationManager
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper
    lateinit var callSettingsHelper: CallStateHandler

    /**
     * Returns CallUtils.getCallState, and this is the value stored in currentCallId.
     */
    private fun getCallId(call: Call): Int = CallUtils.getCallState(call)

    /**
     * One shared instance, registered on every added call and unregistered by the same reference
     * in onCallRemoved.
     */
    private val callCallback = CallCallback(this)

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        CallState.currentCall = call
        CallState.items.add(call)
        // Each registered listener is cast to CallActivityListener, so a listener of any other
        // type throws here.
        for (listener in CallState.listeners) {
            (listener as CallActivityListener).onCallAdded(call)
        }

        // A fresh instance per call, registered in addition to the shared callCallback.
        val callCallback = CallStateCallback()
        call.registerCallback(callCallback)

        callNotificationManager.clearNotification()

        // Held weakly so the shared state does not keep the service alive. It is cleared in
        // onCallRemoved once the primary state is ENDED.
        CallState.serviceRef = WeakReference<CallService>(this)

        call.registerCallback(this.callCallback)
        currentCallId = getCallId(call)

        // Only the first call becomes primary, so a waiting second call leaves the first one
        // primary.
        if (CallState.primaryCall == null) {
            CallState.primaryCall = call
        }


        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        val deviceLocked = keyguardManager.isDeviceLocked
        val dialog: Dialog? = DialogHolder.dialog
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        // Open the calling screen unless the screen is on, the device is unlocked and the call is not outgoing/matching
        val launchActivity = !pm.isInteractive || if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and above, outgoing direction decides. Below that, the state must be in
            // CallUtils.codes. For example, with the screen on, the device unlocked and an
            // incoming call on API 29, the result is false and only the notification is shown.
            call.getDetails().getCallDirection() == Call.Details.DIRECTION_OUTGOING || deviceLocked
        } else {
            CallUtils.getCallState(call) in CallUtils.codes || deviceLocked
        }
        if (launchActivity) {
            // If startActivity throws, the notification is shown again with false in place of
            // true.
            try {
                callNotificationManager.showNotification(true, this)
                startActivity(CallingIntentFactory.create(this))
            } catch (ignored: java.lang.Exception) {
                callNotificationManager.showNotification(false, this)
            }
        } else {
            callNotificationManager.showNotification(false, this)
        }

        // Posts a new CloseCallCompleteActivity instance on the default EventBus so that
        // subscribers can react to a new call.
        com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.CloseCallCompleteActivity()
            .apply {
                org.greenrobot.eventbus.EventBus.getDefault().post(this)
            }

        // Starts an ad load only while AdInitState.instance is null. The unit id comes from
        // default shared preferences, with a fallback value.
        if (AdInitState.instance == null) {
            val preferenceKey = StringDecoder.decode(-30082123828780L)
            val defaultValue = StringDecoder.decode(-30193792978476L)
            val adUnitId = PreferenceManager.getDefaultSharedPreferences(this)
                .getString(preferenceKey, defaultValue)

            val adView = AdLoader.Builder(this, adUnitId)

            val nativeAdListener = AdListenerHolder(7)

            try {
                val wrappedListener = nativeAdListener
                adView.forNativeAd(wrappedListener)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            val adListener = AdCallbackImpl()

            try {
                val wrappedCallback = adListener
                adView.withAdListener(wrappedCallback)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }

            // Get or create adapter to loader
            val adLoader = adView.build()

            // Build ad request
            val requestBuilder = AdRequest.Builder()
            val adRequest = requestBuilder.build()

            // The load is asynchronous, and its results reach the native ad and ad listeners
            // registered above.
            adLoader.loadAd(adRequest)

            StringDecoder.decode(-30198087945772L)

            StringDecoder.decode(-30245332586028L)
        }
    }

    override fun onCallAudioStateChanged(audioState: CallAudioState?) {
        super.onCallAudioStateChanged(audioState)
        // A null state ends the method here, and a route code that matches no AudioRoute is
        // ignored.
        val state = audioState ?: return
        val reference = CallState.serviceRef

        val audioRoute = state.route
        val audioModelRoute = AudioRoute.values().firstOrNull { it.code == audioRoute }
            ?: return

        for (listener in CallState.listeners) {
            val activityListener = listener as CallActivityListener
            // Only type 0 listeners are treated as CallingActivity targets.
            if (activityListener.type == 0) {
                val activity = activityListener.target as CallingActivity
                activity.updateAudioRoute(audioModelRoute)
            }
        }
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)

        call.unregisterCallback(callCallback)

        // Worked out before the removal, because the removed call is no longer in items
        // afterwards.
        val isPrimaryCall = call == CallState.primaryCall
        CallState.items.remove(call)
        // Refreshed after the removal so that getPrimaryState reflects only the calls that remain.
        CallManager.refresh()

        if (CallManager.getPrimaryState() == CallStatus.ENDED) {
            callNotificationManager.clearNotification()

            CallState.serviceRef = null

            // Runs CallEndTask 0 after 300 ms. CallEndTask 1 follows at 500 ms only if
            // "call_end_screen" is true, which is the default when the key is unset.
            Handler(Looper.getMainLooper()).postDelayed(
                CallEndTask(this, 0),
                300
            )
            if (sharedPreferencesHelper.prefs.getBoolean("call_end_screen", true)) {
                Handler(Looper.getMainLooper()).postDelayed(
                    CallEndTask(this, 1),
                    500
                )
            }
        } else {
            // Another call remains, so its notification is shown again. If the removed call was
            // the primary one, the calling screen is started again.
            var instance = callNotificationManager
            instance.showNotification(false, this)


            if (isPrimaryCall) {
                val pickupIntent = CallingIntentFactory.create(this)
                startActivity(pickupIntent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the notification even when the service is destroyed before onCallRemoved.
        callNotificationManager.clearNotification()
    }
}
