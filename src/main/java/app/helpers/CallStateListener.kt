package app.helpers

import android.telecom.Call

/**
 * What CallManager.update() tells the listeners kept in app.calling.Listeners.listeners (the
 * in-call screen's and the conference sheet's listener) when the calls change.
 */
interface CallStateListener {
    fun onStateChanged()

    fun onPrimaryCallChanged(call: Call)
}
