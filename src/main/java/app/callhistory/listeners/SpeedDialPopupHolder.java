/*
 * Pairs the slot callback with a shared reference to the popup; SpeedDialPopupSuspend stores one
 * as its MultiTypeAdapter's context.
 */
package app.callhistory.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SpeedDialPopupHolder {
    public final Function1 listener;
    public final Ref.ObjectRef popupHolder;

    public SpeedDialPopupHolder(SpeedDialLambda listener, Ref.ObjectRef popupHolder) {
        this.listener = listener;
        this.popupHolder = popupHolder;
    }
}
