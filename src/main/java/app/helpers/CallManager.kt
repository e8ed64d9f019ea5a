package app.helpers

import android.app.Activity
import android.content.DialogInterface
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.VideoProfile
import app.calling.Listeners
import app.calling.SwipePrefs
import app.dialogs.DialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import dialpad.DialpadRunnable
import phonestate.ActiveCallState
import phonestate.CallState
import phonestate.NoCallState
import phonestate.PendingCallState
import telecom.CallExtensions
import audio.AudioRoute

/**
 * The app's confirmation dialog: a title, a text and one positive button that runs [onPositive];
 * the negative button only closes the dialog.
 *
 * Also the app's view of the calls the in-call service holds (app.calling.Listeners): the state
 * the in-call screen shows, the primary call, the conference rows, the audio route, and answering
 * or ending a call.
 */
object CallManager {

    /** The calls and their states at the last notice to the listeners. */
    private var lastNotified: List<Pair<Call, Int>> = emptyList()
    private var lastPrimary: Call? = null

    /** The calls the screen shows: conference members are shown through their conference call. */
    private fun topLevelCalls(): List<Call> =
        Listeners.items.filterIsInstance<Call>().filter { it.parent == null }

    /**
     * No call, one call, or two: the call in front is the ringing one (a waiting call), else the
     * one not on hold (the first one when both or neither are held); the other is the held one.
     */
    @JvmStatic
    fun getPhoneState(): CallState {
        val calls = topLevelCalls()
        return when (calls.size) {
            0 -> NoCallState
            1 -> ActiveCallState(calls[0])
            else -> {
                val active = calls.firstOrNull { CallExtensions.getCallState(it) == Call.STATE_RINGING }
                    ?: calls.firstOrNull { CallExtensions.getCallState(it) != Call.STATE_HOLDING } ?: calls[0]
                val onHold = calls.firstOrNull { it !== active && CallExtensions.getCallState(it) == Call.STATE_HOLDING }
                    ?: calls.first { it !== active }
                PendingCallState(active, onHold)
            }
        }
    }

    /**
     * Makes the call in front the primary call, then tells every call listener that the calls
     * changed, but only when the calls or their states differ from the last notice, so a listener
     * that calls update() again is not told twice.
     */
    @JvmStatic
    fun update() {
        val snapshot = topLevelCalls().map { it to CallExtensions.getCallState(it) }
        val primary = DialpadRunnable.currentCall()
        Listeners.primaryCall = primary
        val stateChanged = snapshot.size != lastNotified.size ||
            snapshot.indices.any { snapshot[it].first !== lastNotified[it].first || snapshot[it].second != lastNotified[it].second }
        val primaryChanged = primary !== lastPrimary
        lastNotified = snapshot
        lastPrimary = primary
        for (listener in Listeners.listeners) {
            val callListener = listener as? CallStateListener ?: continue
            if (primaryChanged && primary != null) {
                callListener.onPrimaryCallChanged(primary)
            } else if (stateChanged) {
                callListener.onStateChanged()
            }
        }
    }

    /**
     * After a call is removed: the primary call becomes the call in front of those left (none
     * when no call is left); then the listeners hear of the change.
     */
    @JvmStatic
    fun refresh() {
        update()
    }

    /**
     * ENDED once no call is left: while the members of an ended conference are removed one by
     * one, the calls have not all ended yet.
     */
    @JvmStatic
    fun getPrimaryState(): CallStatus =
        if (Listeners.primaryCall == null) CallStatus.ENDED else CallStatus.ACTIVE

    /** The members of the conference call, or every call when no call is a conference. */
    @JvmStatic
    fun getActiveCallsInfoList(): List<Call> {
        val conference = topLevelCalls().firstOrNull { it.children.isNotEmpty() }
        return conference?.children?.toList() ?: Listeners.items.filterIsInstance<Call>()
    }

    private fun service(): InCallService? = Listeners.serviceRef?.get() as InCallService?

    /** The audio routes the running call can use (none while no call service runs). */
    @JvmStatic
    fun getSupportedRoutes(): List<AudioRoute> {
        val mask = service()?.callAudioState?.supportedRouteMask ?: 0
        return AudioRoute.values().filter { (it.code and mask) == it.code }
    }

    @JvmStatic
    fun setAudioRoute(route: Int) {
        service()?.setAudioRoute(route)
    }

    @JvmStatic
    fun routeToBluetooth() {
        setAudioRoute(CallAudioState.ROUTE_BLUETOOTH)
    }

    /** The call to answer or end: the call in front (a conference call ends with its members). */
    private fun mainCall(): Call? = DialpadRunnable.currentCall()

    /** Answers the ringing call with audio only. */
    @JvmStatic
    fun accept() {
        mainCall()?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    /** A ringing call is rejected; any other call is disconnected. */
    @JvmStatic
    fun hangUp() {
        val call = mainCall() ?: return
        if (CallExtensions.getCallState(call) == Call.STATE_RINGING) {
            call.reject(false, null)
        } else {
            call.disconnect()
        }
    }

    /** The app's settings (GridPrefs). */
    @JvmStatic
    fun getPreferences(): SwipePrefs = ContactApplication.sharedPreferencesHelper

    @JvmStatic
    fun showDialog(
        activity: Activity,
        title: String,
        description: String,
        positiveText: String,
        onPositive: () -> Any?
    ) {
        val dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(positiveText, null)
            .setNegativeButton(android.R.string.cancel) { d, _ -> d.dismiss() }
            .show()
        // The action runs while the dialog still shows; the dialog closes after it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(DialogClickListener(onPositive, dialog, 0))
    }
}
