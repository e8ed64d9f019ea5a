/*
 * Immutable blocked-number record; every field has a default, so BlockedNumber() builds without
 * arguments.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models

data class BlockedNumber(
    val id: Long = 0,
    val number: String ="",
    val normalizedNumber: String="",
    val numberToCompare: String="",
    val contactName: String="",
)
