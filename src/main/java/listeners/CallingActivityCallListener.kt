package listeners

import android.telecom.Call
import app.calling.CallHandler
import app.calling.Listeners
import app.dialogs.ConferenceBottomSheet
import app.helpers.CallManager
import app.helpers.CallStateListener
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen
import runnables.ActivityRunnable

/**
 * A call-state listener kept in app.calling.Listeners.listeners. type 0: target is the
 * CallingActivity, which rebuilds its screen; any other type: target is the ConferenceBottomSheet,
 * whose rows are replaced by the current conference calls.
 */
open class CallingActivityCallListener(@JvmField val target: Any, @JvmField val type: Int) : CallStateListener {

    constructor(activity: CallingActivity) : this(activity, 0)

    override fun onStateChanged() {
        when (type) {
            0 -> {
                val activity = target as CallingActivity
                activity.runOnUiThread { activity.refreshCallState() }
            }
            else -> {
                val sheet = target as ConferenceBottomSheet
                val adapter = sheet.conferenceAdapter ?: return
                sheet.activity?.runOnUiThread {
                    @Suppress("UNCHECKED_CAST")
                    val items = adapter.items as MutableList<Any?>
                    items.clear()
                    items.addAll(CallManager.getActiveCallsInfoList())
                    adapter.notifyDataSetChanged()
                    // With no conference call left the sheet has nothing to show.
                    if (items.isEmpty() && sheet.isAdded) sheet.dismissAllowingStateLoss()
                }
            }
        }
    }

    /** A call was added: the screen (or the sheet) follows the new set of calls. */
    fun onCallAdded(call: Call) {
        onStateChanged()
    }

    override fun onPrimaryCallChanged(call: Call) {
        if (type == 0) {
            val activity = target as CallingActivity
            activity.runOnUiThread { activity.refreshCallState() }
        } else {
            onStateChanged()
        }
    }

    /**
     * Looks up the contact of the call the screen follows (the call in front) and shows it in the
     * caller label; CallingActivity.refreshCallState runs it.
     */
    fun showPrimaryCaller(activity: CallingActivity) {
        val call = Listeners.primaryCall ?: return
        CallHandler.handleCall(activity.callContactManager, call) { contact: Any? ->
            activity.runOnUiThread(ActivityRunnable(activity, 22, contact as ModelForCallingScreen))
        }
    }
}
