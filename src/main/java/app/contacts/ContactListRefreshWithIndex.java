package app.contacts;

import java.util.List;

import continuations.ContinuationHandle;
import core.UnitValue;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import results.CoroutineResultUtils;
import scopes.TaskScope;

/**
 * Like ContactListRefresher, but index fills both of the last two arguments. For example, index 5
 * calls updateProgressDialog(fragment, contacts, 5, 5).
 */
public final class ContactListRefreshWithIndex extends SuspendBlock implements TwoArgFunction {
    public final ContactFragment fragment;
    public final List contacts;
    public final int index;

    public ContactListRefreshWithIndex(ContactFragment contactFragment, List list, int i, ContinuationHandle continuation) {
        super(2, continuation);
        this.fragment = contactFragment;
        this.contacts = list;
        this.index = i;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ContactListRefreshWithIndex(this.fragment, this.contacts, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is discarded, and the block runs immediately.
        ContactListRefreshWithIndex suspendVar = (ContactListRefreshWithIndex) create((TaskScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        suspendVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultUtils.throwOnFailure(obj);
        ContactFragment.updateProgressDialog(this.fragment, this.contacts, this.index, this.index);
        return UnitValue.INSTANCE;
    }
}
