package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services

import android.telecom.Call

/**
 * The in-call service's own callback on each call: the call notification follows the call's
 * state (a ringing call keeps its heads-up look, any other state shows quietly). An ended call is
 * left to CallService.onCallRemoved.
 */
class CallCallback(private val service: CallService) : Call.Callback() {
    override fun onStateChanged(call: Call, state: Int) {
        if (state == Call.STATE_DISCONNECTED) return
        service.callNotificationManager.showNotification(state != Call.STATE_RINGING, service)
    }
}
