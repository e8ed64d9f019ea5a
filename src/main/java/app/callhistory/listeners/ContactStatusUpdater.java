/*
 * Runs ContactInfoTasks.updateContactStatus for one contact as a coroutine body in the shape
 * Kotlin suspend lambdas use. create copies the captured activity and id onto a new continuation,
 * and invoke starts that copy. invokeSuspend is a two-state machine: it calls the suspend function
 * once, then returns either the suspension marker or Unit.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows one contact's favourite state on the details screen's favourite menu
 * item (ContactInfoTasks.updateContactStatus: read on the caller's dispatcher, shown on main).
 */
public final class ContactStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewContactInfoActivity activity;
    public final long contactId;
    /**
     * Step counter: 0 before the call and 1 after it. On resume with 1, the call is skipped and
     * Unit is returned, so the status is never read twice.
     */
    private int label;

    public ContactStatusUpdater(ViewContactInfoActivity activity, long contactId, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.contactId = contactId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactStatusUpdater(this.activity, this.contactId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance for each start gives every run its own label, starting at 0.
        return ((ContactStatusUpdater) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resume, this rethrows a failure from the suspended call, for example an exception
        // raised while reading the favourite flag.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object done = ContactInfoTasksKt.updateContactStatus(this.activity, this.contactId, this);
            // If the call suspended, the marker is passed up. The coroutine machinery later calls
            // invokeSuspend again with label 1.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
