/*
 * A suspend lambda that copies each emitted kotlin.Pair into the owning DialerViewModel's
 * searchState.
 */
package app.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectContactUpdates extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final DialerViewModel owner;

    public CollectContactUpdates(DialerViewModel dialerViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectContactUpdates collectContactUpdates = new CollectContactUpdates(this.owner, continuation);
        collectContactUpdates.value = obj;
        return collectContactUpdates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the emitted item and runs its body at once. It
        // returns Unit whatever the body returns, and the cast throws ClassCastException if the
        // item is not a Pair.
        CollectContactUpdates collectContactUpdates = (CollectContactUpdates) create((kotlin.Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectContactUpdates.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result; invoke passes Unit, so on that path it
        // never throws.
        ResultKt.throwOnFailure(obj);
        this.owner.searchState.setValue((kotlin.Pair) this.value);
        return Unit.INSTANCE;
    }
}
