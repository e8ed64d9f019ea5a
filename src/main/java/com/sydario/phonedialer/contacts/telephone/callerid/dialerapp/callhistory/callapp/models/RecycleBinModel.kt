/*
 * Pairs a ContactModel with a date string; id defaults to 0.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models

import androidx.annotation.Keep

@Keep
data class RecycleBinModel(
    var id : Long = 0,
    var trashModel : ContactModel,
    var trashDate : String
)
