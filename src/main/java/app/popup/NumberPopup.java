package app.popup;

import kotlin.jvm.functions.Function1;

/**
 * A popup listing a contact's numbers; the tapped number goes to onNumberSelected
 * (ContactActionClickListener kind 5 reads it).
 */
public final class NumberPopup {
    public final Function1 onNumberSelected;

    public NumberPopup(Function1 onNumberSelected) {
        this.onNumberSelected = onNumberSelected;
    }
}
