/*
 * Immutable entry pairing a language code and names with a flag icon Int.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models

data class LanguageModel(
    val flagIcons: Int, val countryName: String, val languageCode: String,val languageDefaultName : String
)
