/*
 * A coroutine body, in the compiled form of a Kotlin suspend lambda, that asks the view model's
 * repository to refresh once when launched. create makes a copy bound to a new continuation,
 * invoke builds such a copy and runs it, and invokeSuspend does the work without ever suspending.
 */
package aftercall;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class AfterCallObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AfterCallViewModel viewModel;

    public AfterCallObserverCoroutine(AfterCallViewModel afterCallViewModel, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) form of Function2.
        super(2, continuation);
        this.viewModel = afterCallViewModel;
    }

    @Override // lambdas.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        return new AfterCallObserverCoroutine(this.viewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((AfterCallObserverCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object result) {
        // Rethrows when the resumed result holds a failure, before any work runs.
        ResultKt.throwOnFailure(result);
        this.viewModel.repository.refreshIfEnabled();
        return Unit.INSTANCE;
    }
}
