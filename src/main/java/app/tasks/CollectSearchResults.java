/*
 * A suspend lambda that, when run, calls refreshIfEnabled on the owning DialerViewModel's
 * repository. It keeps no captured value, so create ignores its first argument.
 */
package app.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CollectSearchResults extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialerViewModel owner;

    public CollectSearchResults(DialerViewModel dialerViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectSearchResults(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the collectors that discard it, invoke returns invokeSuspend's result, which here
        // is always Unit.
        return ((CollectSearchResults) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.owner.repository.refreshIfEnabled();
        return Unit.INSTANCE;
    }
}
