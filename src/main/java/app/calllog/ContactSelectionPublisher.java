/*
 * Coroutine body that stores a fixed list in the repository's favorites state. The list is bound
 * at construction and carried into each copy made by create, so the argument given to create is
 * ignored. invoke runs the body at once and returns Unit.
 */
package app.calllog;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContactSelectionPublisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactRepository repository;
    public final List list;

    public ContactSelectionPublisher(ContactRepository contactRepository, List list, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactSelectionPublisher(this.repository, this.list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ContactSelectionPublisher publisher = (ContactSelectionPublisher) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publisher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The list is set as given and takes the place of whatever the state held before, with no
        // merge.
        this.repository.getFavoritesState().setValue(this.list);
        return Unit.INSTANCE;
    }
}
