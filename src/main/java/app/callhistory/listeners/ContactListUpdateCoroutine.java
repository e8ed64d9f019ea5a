package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import app.collections.IterableUtils;
import app.coroutines.ContinuationHandle;
import app.coroutines.internal.SuspendTask;
import app.functions.TwoArgFunction;
import app.lists.RecentCallsAdapter;
import app.runtime.UnitValue;
import app.ui.items.ContactItem;
import app.util.Helpers;
import app.workimpl.CoroutineResultUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Receives a contact list, wraps each ContactModel in a ContactItem and submits the wrapped list
 * to the activity's main adapter.
 */
public final class ContactListUpdateCoroutine extends SuspendTask implements TwoArgFunction {

    public final ViewContactActivity activity;
    public Object contacts;

    public ContactListUpdateCoroutine(ViewContactActivity activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object contacts, ContinuationHandle continuation) {
        ContactListUpdateCoroutine coroutine = new ContactListUpdateCoroutine(this.activity, continuation);
        coroutine.contacts = contacts;
        return coroutine;
    }

    @Override
    public final Object invoke(Object contacts, Object continuation) {
        return ((ContactListUpdateCoroutine) create((List) contacts, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineResultUtils.throwOnFailure(result);
        List contacts = (List) this.contacts;
        Iterable source = contacts;
        // Presized from the source where its size is known. An empty input submits an empty list,
        // which clears the adapter.
        Collection destination = new ArrayList(IterableUtils.sizeOrDefault(source));
        Iterator iterator = source.iterator();

        while (iterator.hasNext()) {
            ContactModel model = (ContactModel) iterator.next();
            destination.add(new ContactItem(model));
        }

        List contactItems = (List) destination;
        RecentCallsAdapter adapter = this.activity.mainContactAdapter;
        // mainContactAdapter must be assigned before the first list arrives.
        if (adapter == null) {
            Helpers.throwUninitializedPropertyAccessException("mainContactAdapter");
            throw null;
        } else {
            adapter.submitList(contactItems);
            return UnitValue.INSTANCE;
        }
    }
}
