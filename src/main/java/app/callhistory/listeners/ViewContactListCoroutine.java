/*
 * Submits a list received through invoke straight to the activity's main contact adapter, without
 * converting its elements. invoke makes a new instance through create, which stores the list in
 * contacts, and runs invokeSuspend at once.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.adapter.ContactListAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.List;

public final class ViewContactListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewContactActivity activity;
    public Object contacts;

    public ViewContactListCoroutine(ViewContactActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object contacts, Continuation continuation) {
        ViewContactListCoroutine coroutine = new ViewContactListCoroutine(this.activity, continuation);
        coroutine.contacts = contacts;
        return coroutine;
    }

    @Override
    public final Object invoke(Object contacts, Object continuation) {
        return ((ViewContactListCoroutine)
                this.create((List) contacts, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Passed as is, so its elements must already be of the type the adapter expects.
        List contacts = (List) this.contacts;
        ContactListAdapter adapter = this.activity.mainContactAdapter;
        // Throws UninitializedPropertyAccessException if mainContactAdapter has not been assigned
        // yet.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainContactAdapter");
            throw null;
        } else {
            adapter.submitList(contacts);
            return Unit.INSTANCE;
        }
    }
}
