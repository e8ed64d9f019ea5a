/*
 * Packs three unrelated callbacks into one Function1 whose three untyped slots are read according
 * to type. Type 0 takes an integer and launches ContactListRefreshWithIndex with it, reading the
 * slots as dispatcher, fragment and contacts list. Types 1 and above take a Throwable and go to
 * handleError, which passes a channel element to an undelivered-element callback. The meaning of
 * first, second and third changes with the type, so a constructor call must match the cast its
 * type performs.
 */
package app.contacts;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.selects.SelectInstance;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultDispatchFunction extends Lambda implements Function1 {
    /**
     * Chooses how invoke treats its argument and how first, second and third are cast.
     */
    public final int type;
    /**
     * Type 0: the CoroutineDispatcher. Type 1: the element, or the closed-channel marker. Other
     * types: the undelivered-element callback.
     */
    public final Object first;
    /**
     * Type 0: the ContactFragment. Type 1: the BufferedChannel whose onUndeliveredElement is used.
     * Other types: the element.
     */
    public final Object second;
    /**
     * Type 0: the contacts list. Type 1: the SelectInstance supplying the context. Other types:
     * the CoroutineContext.
     */
    public final Object third;

    public ResultDispatchFunction(Object obj, Object obj2, Object obj3, int i) {
        super(1);
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // Any Number is accepted and narrowed with intValue. For example, 7L becomes the
                // index 7.
                int intValue = ((Number) obj).intValue();
                // Each call launches a new coroutine in a fresh scope on the stored dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope((CoroutineDispatcher) this.first), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContactListRefreshWithIndex((ContactFragment) this.second, (List) this.third, intValue, null));
                return unit;
            case 1:
                // The Throwable itself is not used by handleError; it only triggers the callback.
                handleError((Throwable) obj);
                return unit;
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }

    // Passes an element that could not be delivered on to its undelivered-element callback
    public final void handleError(Throwable th) {
        switch (this.type) {
            case 1:
                Object obj = this.first;
                // When the slot holds the closed-channel marker, there is nothing to hand back.
                if (obj != BufferedChannelKt.getCHANNEL_CLOSED()) {
                    Function1 actionCallback2 = ((BufferedChannel) this.second).onUndeliveredElement;
                    // Type 1 assumes the channel was built with an onUndeliveredElement callback;
                    // a null one fails this check.
                    Intrinsics.checkNotNull(actionCallback2);
                    OnUndeliveredElementKt.callUndeliveredElement(actionCallback2, obj, ((SelectInstance) this.third).getContext());
                }
                return;
            default:
                // Other types pass the stored element and context straight to the stored callback,
                // without checking for the closed-channel marker.
                OnUndeliveredElementKt.callUndeliveredElement((Function1) this.first, this.second, (CoroutineContext) this.third);
                return;
        }
    }
}
