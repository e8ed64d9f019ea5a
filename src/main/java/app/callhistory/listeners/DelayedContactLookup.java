/*
 * Runs ViewContactTasks.lookupContacts for one typed query as a coroutine body. create binds the
 * captured query and activity to a new continuation, and invoke starts it. invokeSuspend calls the
 * lookup once and then returns either the suspension marker or Unit.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that searches the contact picker for the typed text (ViewContactTasks
 * lookupContacts). SearchTextWatcher cancels it when the text changes again.
 */
public final class DelayedContactLookup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CharSequence query;
    public final ViewContactActivity activity;
    /**
     * 0 means the lookup has not started; 1 means it has. A resume with 1 goes straight to Unit,
     * so a single query never triggers a second search.
     */
    private int label;

    public DelayedContactLookup(CharSequence query, ViewContactActivity activity, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The query text captured at launch travels with each copy, so this run searches that text
        // even if the field later shows newer text.
        return new DelayedContactLookup(this.query, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedContactLookup) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered on resume is thrown here instead of being ignored.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object done = ViewContactTasksKt.lookupContacts(this.activity, this.query, this);
            // The marker tells the caller the lookup is still pending; completion comes through a
            // later invokeSuspend call.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
