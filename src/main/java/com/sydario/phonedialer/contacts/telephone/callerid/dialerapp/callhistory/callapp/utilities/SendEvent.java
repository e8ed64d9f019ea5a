/*
 * Immutable event holding one selection flag. @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities;

import androidx.annotation.Keep;

@Keep
public final class SendEvent {
    private final boolean isSelected;

    public SendEvent(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }
}
