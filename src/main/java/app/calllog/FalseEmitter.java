/*
 * Coroutine body that reports failure by calling its callback with false and doing nothing else.
 * invoke makes a fresh copy for the given continuation and runs it immediately, returning Unit.
 */
package app.calllog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FalseEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public FalseEmitter(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FalseEmitter(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FalseEmitter emitter = (FalseEmitter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The value is fixed and no shared state is read, so the callback always sees false.
        Boolean status = Boolean.FALSE;
        this.callback.invoke(status);
        return Unit.INSTANCE;
    }
}
