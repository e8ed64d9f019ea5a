/*
 * An immutable holder of one boolean flag, kept by @Keep so code shrinking does not remove or
 * rename it.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities;

import androidx.annotation.Keep;

@Keep
public final class HideBottomNavigation {
    private final boolean isTrue;

    public HideBottomNavigation(boolean isTrue) {
        this.isTrue = isTrue;
    }

    public final boolean isTrue() {
        return this.isTrue;
    }
}
