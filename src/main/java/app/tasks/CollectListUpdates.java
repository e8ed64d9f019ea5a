/*
 * A suspend lambda that copies each emitted List into the owning CallLogViewModel's mutableLogs,
 * which its logs flow then shows.
 */
package app.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class CollectListUpdates extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final CallLogViewModel owner;

    public CollectListUpdates(CallLogViewModel callLogViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = callLogViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectListUpdates collectListUpdates = new CollectListUpdates(this.owner, continuation);
        collectListUpdates.value = obj;
        return collectListUpdates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance holding the emitted list and runs its body synchronously.
        // It returns Unit regardless, and a non-List item fails the cast.
        CollectListUpdates collectListUpdates = (CollectListUpdates) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectListUpdates.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // StateFlow emits only when the new list differs by equals from the current one, so
        // re-sending an equal list is silent.
        this.owner.mutableLogs.setValue((List) this.value);
        return Unit.INSTANCE;
    }
}
