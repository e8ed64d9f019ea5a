package app.contacts;

import java.util.List;

import base.FunctionBase;
import channels.ChannelBuffer;
import channels.ChannelMarkers;
import checks.ValueChecks;
import continuations.CoroutineContextMap;
import core.UnitValue;
import factories.ScopeFactory;
import functions.ActionCallback2;
import helpers.Extensions;
import scopes.TaskDispatcher;

/**
 * One-argument callback whose meaning depends on type. Type 0 takes an index and launches
 * ContactListRefreshWithIndex. Every other type treats the argument as a Throwable and passes it
 * to handleError. What first, second and third hold also changes with type.
 */
public final class ResultDispatchFunction extends FunctionBase implements ActionCallback2 {
    public final int type;
    public final Object first;
    public final Object second;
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
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.type) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // Here first is the dispatcher, second the fragment and third the contact list.
                Extensions.launch(ScopeFactory.create((TaskDispatcher) this.first), null, 0, new ContactListRefreshWithIndex((ContactFragment) this.second, (List) this.third, intValue, null), 3);
                return unit;
            case 1:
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
                // When the slot holds the EMPTY marker, there is nothing to hand back.
                if (obj != ChannelMarkers.EMPTY) {
                    ActionCallback2 actionCallback2 = ((ChannelBuffer) this.second).onUndeliveredElement;
                    ValueChecks.verify(this.third);
                    throw null;
                }
                return;
            default:
                // Here first is the callback, second the element and third the coroutine context.
                Extensions.deliverUndelivered((ActionCallback2) this.first, this.second, (CoroutineContextMap) this.third);
                return;
        }
    }
}
