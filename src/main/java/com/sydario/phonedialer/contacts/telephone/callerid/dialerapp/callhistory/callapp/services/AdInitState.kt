package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The native ad loaded when a call is added (CallService), kept for the after-call summary. While
 * it is null every added call asks for one again.
 */
object AdInitState {
    @JvmField
    var instance: NativeAd? = null
}
