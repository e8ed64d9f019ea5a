package phonestate

import android.telecom.Call

/**
 * What the in-call screen shows: no call, one call, or one active call with another on hold.
 */
sealed class CallState

object NoCallState : CallState()

class ActiveCallState(@JvmField val call: Call) : CallState()

class PendingCallState(@JvmField val activeCall: Call, @JvmField val onHoldCall: Call) : CallState()
