package app.calling;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;


import kotlinx.coroutines.CoroutineScope;

/**
 * Same shape as ContactActionJob, but forwards source.element instead of a fixed value.
 */
public final class ItemActionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 listener;
    public final Ref.ObjectRef source;

    public ItemActionJob(Function1 listener, Ref.ObjectRef source, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ItemActionJob(listener, source, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ItemActionJob invokeSuspend = (ItemActionJob) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This is read when the job runs, not when it is built, so the listener gets whatever
        // source.element holds at that moment.
        Object value = source.element;
        listener.invoke(value);
        return Unit.INSTANCE;
    }
}
