/*
 * An immutable holder of one swipe-enabled flag, fixed at construction and kept by @Keep so code
 * shrinking leaves it intact.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities;

import androidx.annotation.Keep;

@Keep
public final class SetupSwipeFunctionality {
    private final boolean isSwipeEnabled;

    public SetupSwipeFunctionality(boolean isSwipeEnabled) {
        this.isSwipeEnabled = isSwipeEnabled;
    }

    public final boolean isSwipeEnabled() {
        return this.isSwipeEnabled;
    }
}
