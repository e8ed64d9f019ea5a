/*
 * Coroutine body that takes a list as its first argument and stores it in the repository's
 * favorites flow. invoke passes the list to create, which keeps it in value, and then runs the
 * body at once.
 */
package app.calllog;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FavoriteListPublisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ContactRepository repository;

    public FavoriteListPublisher(ContactRepository contactRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FavoriteListPublisher publisher = new FavoriteListPublisher(this.repository, continuation);
        publisher.value = obj;
        // A new instance is made for each call and holds that call's list, so invokeSuspend reads
        // the argument of its own invocation.
        return publisher;
    }

    @Override
    public final Object invoke(Object list, Object continuation) {
        FavoriteListPublisher publisher = (FavoriteListPublisher) create((List) list, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        publisher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List list = (List) this.value;
        // The list is stored as given, with no copy or filtering. A non-list argument fails
        // earlier, at the cast in invoke.
        this.repository.getFavoritesFlow().setValue(list);
        return Unit.INSTANCE;
    }
}
