/*
 * Bundles a telecom PhoneAccountHandle with an int id, label and phone number, all read-only.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models

import android.telecom.PhoneAccountHandle
import androidx.annotation.Keep

@Keep
data class SIMAccount(
    val id: Int,
    val handle: PhoneAccountHandle,
    val label: String,
    val phoneNumber: String
)
