package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities

import android.content.Intent
import android.os.Bundle
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import androidx.appcompat.app.AppCompatActivity
import app.dialer.DialerAction
import app.locale.AppLocaleHelper

/**
 * Places the call that DialerAction (kind 8) asks for with an explicit ACTION_CALL "tel:" intent.
 * The account extra, when present, is used as is; otherwise the remembered SIM, the only SIM or the
 * SIM picker decides. The call goes out through the telecom service (DialerAction kind 7), then the
 * screen closes; cancelling the picker closes it too (DialogAction kind 1).
 */
class DialerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val number = intent?.data?.schemeSpecificPart
        if (intent?.action != Intent.ACTION_CALL || number.isNullOrEmpty()) {
            finish()
            return
        }
        @Suppress("DEPRECATION")
        val handle = intent.getParcelableExtra<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)
        AppLocaleHelper.showDialogAction(this, handle, number) { chosen ->
            DialerAction(this, 7, number).invoke(chosen)
            finish()
        }
    }
}
