/*
 * Serializable record of one phone number with its raw and contact ids, type, label, account and a
 * WhatsApp flag; -1 and empty strings mark unset values.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NumberEntity( var rawId: Long = -1,
                         var contactId: Long = -1,
                         var number: String = "",
                         var normalizedNumber: String = "",
                         var type: Int = -1,
                         var label: String = "",
                         var accountType: String = "",
                         var accountName: String = "",
    var isWhatsApp: Boolean = false

) : Serializable
