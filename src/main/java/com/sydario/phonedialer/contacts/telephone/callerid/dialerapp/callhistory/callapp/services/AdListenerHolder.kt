package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Receives the native ad of the in-call request (kind 7, the only kind CallService uses) and keeps
 * it in AdInitState.
 */
class AdListenerHolder(val kind: Int) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        AdInitState.instance = nativeAd
    }
}
