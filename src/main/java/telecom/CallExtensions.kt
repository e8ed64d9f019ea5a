package telecom

import android.os.Build
import android.telecom.Call

/** Reads of an android.telecom.Call that the in-call service and screen share. */
object CallExtensions {

    /** The states of a call this device places (before the call details tell the direction). */
    @JvmField
    val codes = intArrayOf(Call.STATE_DIALING, Call.STATE_CONNECTING, Call.STATE_SELECT_PHONE_ACCOUNT)

    /** The call's state (Call.STATE_*); a missing call counts as disconnected. */
    @JvmStatic
    fun getCallState(call: Call?): Int {
        if (call == null) return Call.STATE_DISCONNECTED
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            call.details.state
        } else {
            @Suppress("DEPRECATION")
            call.state
        }
    }
}
