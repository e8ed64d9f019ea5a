/*
 * Holds one recent-call entry with values stored as strings; only the id is reassignable, and only
 * the type may be null.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models

import java.io.Serializable

data class RecentCallLogModel(
    var recentCallId: Long,
    val recentCallUri: String,
    val recentCallName: String,
    val recentCallNumber: String,
    val recentCallType: String?,
    val recentCallDate: String,
    val recentCallDuration: String,
    val recentCallProfile: String,
    val removeCountryCodeNumber: String
) : Serializable
