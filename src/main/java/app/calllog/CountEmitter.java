/*
 * Coroutine body that reports a tally to a callback. It reads the shared success counter at run
 * time and passes the boxed count to onComplete. invoke builds a fresh copy bound to the given
 * continuation and runs it at once.
 */
package app.calllog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class CountEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onComplete;
    /**
     * Shared with the work that counts successes. If 4 of 5 items succeeded before this body runs,
     * the callback receives 4.
     */
    public final Ref.IntRef successCount;

    public CountEmitter(Function1 onComplete, Ref.IntRef successCount, Continuation continuation) {
        super(2, continuation);
        this.onComplete = onComplete;
        this.successCount = successCount;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CountEmitter(this.onComplete, this.successCount, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CountEmitter emitter = (CountEmitter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        emitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int count = this.successCount.element;
        Integer boxedCount = new Integer(count);
        this.onComplete.invoke(boxedCount);
        return Unit.INSTANCE;
    }
}
