/*
 * Mutable, serializable contact record holding a contact's labelled numbers and emails, with a
 * name-derived section prefix and a label lookup by number.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models

import android.graphics.Color
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.EmailEntity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity
import java.io.Serializable

/**
 * Java serialization also writes both entity lists, so NumberEntity and EmailEntity must be
 * serializable; contactPrefix is outside equals and copy.
 */
data class ContactModel(
    var rawContactId: Long = 0,
    var contactId: Long = 0,
    var contactUri: String = "",
    var contactName: String = "",
    var contactProfile: String = "",
    var contactPhoneNumbersWithLabel: List<NumberEntity> = emptyList(),
    var contactEmailAddressesWithLabel: List<EmailEntity> = emptyList(),
    var contactFavorites: Int = 0,
    var defaultPhoneNumber: String = "",
    var defaultEmail: String = "",
    var isNumberBlocked: Boolean = false,
    var iconColor: Int = Color.WHITE,
    var accountName: String = "",
    var accountType: String = ""
) : Serializable {
    /** First letter of the name, the key of the alphabetical sections (not stored). */
    val contactPrefix: String
        get() = contactName.take(1)

    /**
     * Gives the label of the first number exactly equal to the argument; a differently formatted
     * number, or no match, yields null.
     */
    fun getLabel(number: String): String? {
        return contactPhoneNumbersWithLabel.find { it.number == number }?.label
    }
}
