package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services

import com.google.android.gms.ads.AdListener

/** The ad listener of the in-call native ad request: a failed load leaves AdInitState empty. */
class AdCallbackImpl : AdListener()
