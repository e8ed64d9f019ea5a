package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services

import android.telecom.Call
import app.helpers.CallManager

/**
 * Registered on every call the in-call service gets: any change of the call's state, details or
 * conference members is passed on to the call listeners through CallManager.update().
 */
class CallStateCallback : Call.Callback() {
    override fun onStateChanged(call: Call, state: Int) {
        CallManager.update()
    }

    override fun onDetailsChanged(call: Call, details: Call.Details) {
        CallManager.update()
    }

    override fun onChildrenChanged(call: Call, children: MutableList<Call>) {
        CallManager.update()
    }
}
