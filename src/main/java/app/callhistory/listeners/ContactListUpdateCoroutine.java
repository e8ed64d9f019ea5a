/*
 * Takes a list of ContactModel, wraps each one in a ContactItem, and submits the result to the
 * activity's main contact adapter. invoke builds a fresh instance through create, which stores the
 * list in the contacts field, and then runs invokeSuspend at once. The body has no suspension
 * point, so it completes in that one call.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.adapter.ContactListAdapter;
import kotlin.Unit;
import items.ContactItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ContactListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewContactActivity activity;
    /**
     * Set only by create and read once by invokeSuspend.
     */
    public Object contacts;

    public ContactListUpdateCoroutine(ViewContactActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object contacts, Continuation continuation) {
        ContactListUpdateCoroutine coroutine = new ContactListUpdateCoroutine(this.activity, continuation);
        coroutine.contacts = contacts;
        return coroutine;
    }

    @Override
    public final Object invoke(Object contacts, Object continuation) {
        return ((ContactListUpdateCoroutine) create((List) contacts, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumption result carries a failure.
        ResultKt.throwOnFailure(result);
        List contacts = (List) this.contacts;
        Iterable source = contacts;
        // Presized to the list's size when the source is a Collection, otherwise to 10.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();

        while (iterator.hasNext()) {
            // Each element must be a ContactModel or the cast throws ClassCastException; an empty
            // input submits an empty list.
            ContactModel model = (ContactModel) iterator.next();
            destination.add(new ContactItem(model));
        }

        List contactItems = (List) destination;
        ContactListAdapter adapter = this.activity.mainContactAdapter;
        // Throws UninitializedPropertyAccessException if the adapter has not been assigned yet, so
        // this must run after the activity sets it up.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainContactAdapter");
            throw null;
        } else {
            adapter.submitList(contactItems);
            return Unit.INSTANCE;
        }
    }
}
