package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services

import android.content.Intent
import android.telecom.Call
import app.calling.Listeners
import com.google.gson.Gson
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.FinishActivity
import org.greenrobot.eventbus.EventBus

/**
 * What runs after the last call ended (posted by CallService.onCallRemoved). Kind 0 closes the
 * after-call screen that the phone-state receiver opens (the app has its own summary while it is
 * the phone app); kind 1 opens that summary, CallCompleteNotificationActivity, with the caller
 * (extra "callContact", the caller as JSON) and the call's length in seconds ("callDuration").
 */
class CallEndTask(private val service: CallService, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            EventBus.getDefault().post(FinishActivity())
            return
        }
        val call: Call? = Listeners.currentCall
        val caller = service.callNotificationManager.lastCaller
            ?: ModelForCallingScreen(contactNumber = call?.details?.handle?.schemeSpecificPart ?: "")
        val connectTime = call?.details?.connectTimeMillis ?: 0L
        val duration = if (connectTime > 0) ((System.currentTimeMillis() - connectTime) / 1000).toInt() else 0
        val intent = Intent()
            .setClassName(service, "com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallCompleteNotificationActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("callContact", Gson().toJson(caller))
            .putExtra("callDuration", duration)
        service.startActivity(intent)
    }
}
