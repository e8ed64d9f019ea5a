/*
 * Reads the contact id from a ContactModel and launches a ContactStatusUpdater coroutine for it.
 * The updater runs on the activity's lifecycle scope with the IO dispatcher from the activity's
 * DispatcherProvider. The outer body does no IO itself and never suspends; it returns as soon as
 * the inner job is launched, so whoever runs it does not wait for the update.
 */
package app.callhistory.listeners;

import androidx.lifecycle.LifecycleOwnerKt;

import app.calllog.DispatcherProvider;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ContactInfoLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewContactInfoActivity activity;
    public final ContactModel model;

    public ContactInfoLoadCoroutine(ViewContactInfoActivity viewContactInfoActivity, ContactModel contactModel, Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation that invoke receives.
        super(2, continuation);
        this.activity = viewContactInfoActivity;
        this.model = contactModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactInfoLoadCoroutine(this.activity, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs its body at once. The body
        // never suspends, so Unit is returned directly.
        ContactInfoLoadCoroutine contactInfoLoadCoroutine = (ContactInfoLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactInfoLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resume value before any work starts.
        ResultKt.throwOnFailure(obj);
        long contactId = this.model.getContactId();
        int i = ViewContactInfoActivity.DEFAULT_ZERO;
        ViewContactInfoActivity viewContactInfoActivity = this.activity;
        viewContactInfoActivity.getClass();
        // The id is read before launching, so the inner coroutine gets a plain long instead of the
        // model. Because the lifecycle scope is used, the job is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewContactInfoActivity), ((DispatcherProvider) viewContactInfoActivity.getDispatchers()).ioDispatcher, CoroutineStart.DEFAULT, new ContactStatusUpdater(viewContactInfoActivity, contactId, null));
        return Unit.INSTANCE;
    }
}
