/*
 * Serializable record of one email address with its raw and contact ids, type, label and account;
 * -1 and empty strings mark unset values.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class EmailEntity(
    var rawId: Long = -1,
    var contactId: Long = -1,
    var email: String = "",
    var type: Int = -1,
    var label: String = "",
    var accountType: String = "",
    var accountName: String = ""
) : Serializable
