/*
 * A suspend lambda that starts contact loading for the owning DialerViewModel. It launches
 * LoadContactsCoroutineKt.loadContacts and returns Unit without waiting for it to finish.
 */
package app.tasks;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.calllog.ContactRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import app.calllog.DispatcherProvider;

public final class SyncOnStart extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DialerViewModel owner;

    public SyncOnStart(DialerViewModel dialerViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = dialerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncOnStart(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns the body's result, always Unit, since the body only launches and never
        // suspends.
        return ((SyncOnStart) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ContactRepository contactRepository = this.owner.repository.contactRepository;
        // The load runs in a new CoroutineScope on the contact repository's ioDispatcher, not in
        // viewModelScope, so clearing the view model does not cancel it. The cast requires
        // getDispatchers to return a DispatcherProvider.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(((DispatcherProvider) contactRepository.getDispatchers()).ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadContactsCoroutineKt.loadContacts(this.owner, continuation));
        return Unit.INSTANCE;
    }
}
