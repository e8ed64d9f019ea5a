/*
 * Data holder pairing an id with nullable times for a contact item and a recent call.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models

data class StatusEntityTime(
    var id: Long = 0,
    var currentTimeForContactItem: Long?,
    var currentTimeForRecentCall: Long?,
    var tempString: String = ""
)
