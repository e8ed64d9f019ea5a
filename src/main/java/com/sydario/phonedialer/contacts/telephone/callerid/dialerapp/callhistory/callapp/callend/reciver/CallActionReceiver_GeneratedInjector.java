/*
 * Declares the single hook through which a CallActionReceiver gets its injected members.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver;

public interface CallActionReceiver_GeneratedInjector {
    void injectCallActionReceiver(CallActionReceiver callActionReceiver);
}
