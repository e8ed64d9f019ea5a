/*
 * Carries one contact's display values; every field has a default, and only iconColor can be
 * reassigned.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models

data class ModelForCallingScreen(
    val contactId: Long = -1,
    val contactName: String = "",
    val contactNumber: String = "",
    val labelString: String = "",
    val contactProfile: String = "",
    var iconColor: Int = -1
)
