package calling

import android.telecom.PhoneAccountHandle
import app.helpers.CallManager
import phonestate.ActiveCallState
import phonestate.PendingCallState

/**
 * Puts the chosen SIM on the call that waits for one (the current call).
 */
object PhoneAccountCallback : (PhoneAccountHandle) -> Unit {
    override fun invoke(handle: PhoneAccountHandle) {
        val call = when (val state = CallManager.getPhoneState()) {
            is ActiveCallState -> state.call
            is PendingCallState -> state.activeCall
            else -> null
        }
        call?.phoneAccountSelected(handle, false)
    }
}
