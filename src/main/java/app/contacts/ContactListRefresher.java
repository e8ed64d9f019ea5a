package app.contacts;

import java.util.List;

import continuations.ContinuationHandle;
import core.UnitValue;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import results.CoroutineResultUtils;
import scopes.TaskScope;

/**
 * Coroutine block that calls updateProgressDialog for the given contacts with both index arguments
 * set to 0.
 */
public final class ContactListRefresher extends SuspendBlock implements TwoArgFunction {
    public final ContactFragment fragment;
    public final List contacts;

    public ContactListRefresher(ContactFragment contactFragment, List list, ContinuationHandle continuation) {
        super(2, continuation);
        this.fragment = contactFragment;
        this.contacts = list;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ContactListRefresher(this.fragment, this.contacts, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is not kept. The block runs at once, with unit as the resume value.
        ContactListRefresher suspendVar = (ContactListRefresher) create((TaskScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        suspendVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultUtils.throwOnFailure(obj);
        ContactFragment.updateProgressDialog(this.fragment, this.contacts, 0, 0);
        return UnitValue.INSTANCE;
    }
}
