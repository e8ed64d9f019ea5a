/*
 * Holds three strings as a value; data-class equality compares all three.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models

data class PhoneAccountHandleModel(
    val packageName: String,
    val className: String,
    val id: String
)
