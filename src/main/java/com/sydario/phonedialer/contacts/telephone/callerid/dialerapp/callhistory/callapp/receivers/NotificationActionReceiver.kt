/*
 * Handles the call button on the reminder notification. It places a call through DialerAction when
 * a permission check passes, then removes notification 725. The outgoing account is chosen in this
 * order: a handle carried in the intent, the SIM remembered for the number, then the device
 * default for tel: URIs.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import app.dialer.DialerAction
import app.permissions.PermissionUtils
import app.utils.getPhoneAccountHandleForNumber
import app.utils.getTelecomManager
import app.utils.progressDialog

class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "ACTION_CALL_FUNCTION") {
            // Without a number, the broadcast is dropped and the notification stays.
            val phoneNumber = intent.getStringExtra("phoneNumber") ?: return
            if (PermissionUtils.hasPermission(context, 14)) {
                val defaultDialer = DialerAction(context, 7, phoneNumber)

                progressDialog
                val defaultAccountHandle = context.getTelecomManager().getDefaultOutgoingPhoneAccount("tel")
                if (intent.hasExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)) {
                    val selectedAccountHandle =
                        intent.getParcelableExtra<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)!!
                    defaultDialer.invoke(selectedAccountHandle)
                } else if (context.getPhoneAccountHandleForNumber(phoneNumber) == null) {
                    // With no default outgoing account, no call is placed.
                    defaultAccountHandle?.let {
                        defaultDialer.invoke(it)
                    }
                } else {
                    defaultDialer.invoke(context.getPhoneAccountHandleForNumber(phoneNumber))
                }
            }
            // The notification is cancelled whether or not the call went ahead, so a failed
            // permission check also clears the reminder.
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(725)
        }
    }
}
