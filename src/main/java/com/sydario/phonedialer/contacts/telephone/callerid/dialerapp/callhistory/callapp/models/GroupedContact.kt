/*
 * Serializable record pairing an id and a count with one recent-call entry.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models

import java.io.Serializable

data class GroupedContact(
    val id: Long,
    val recentCall: RecentCallLogModel,
    val count: Int
): Serializable
