/*
 * An immutable holder of one boolean, fixed at construction and kept by @Keep so code shrinking
 * does not remove it.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities;

import androidx.annotation.Keep;

@Keep
public final class UpdateContactContentObserver {
    private final boolean ifIsTrue;

    public UpdateContactContentObserver(boolean ifIsTrue) {
        this.ifIsTrue = ifIsTrue;
    }

    public final boolean getIfIsTrue() {
        return this.ifIsTrue;
    }
}
