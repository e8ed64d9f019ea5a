/*
 * Wraps one call of the listener with a ContactModel as a Kotlin SuspendLambda, so a coroutine
 * builder can run it as the body of a coroutine.
 */
package app.calling;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that hands the stored contact to the listener. It never suspends, so one
 * invocation calls listener.invoke exactly once and then completes.
 */
public final class ContactActionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 listener;
    public final ContactModel contact;

    public ContactActionJob(Function1 listener, ContactModel contact, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.contact = contact;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run of a SuspendLambda needs its own instance bound to its own continuation, so
        // this copies the listener and contact into a new job.
        return new ContactActionJob(listener, contact, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The body is started directly on the fresh copy with Unit as its resume value, and Unit
        // is returned whatever the listener does.
        ContactActionJob invokeSuspend = (ContactActionJob) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the incoming result is a failure, this rethrows it before the listener is reached.
        ResultKt.throwOnFailure(obj);
        listener.invoke(contact);
        return Unit.INSTANCE;
    }
}
