/*
 * Maps an int whichNumber to a ContactModel, defaulting to 0.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models

import androidx.annotation.Keep

@Keep
data class SpeedDial(
    var whichNumber: Int = 0,
    var contactModel : ContactModel = ContactModel()
) {
    /**
     * True only for a non-empty default phone number.
     */
    fun isValid(): Boolean {
        return contactModel.defaultPhoneNumber.isNotEmpty()
    }
}
