/*
 * Has the same shape as ContactListRefreshWithIndex, but with no index. Its body calls
 * updateProgressDialog on the fragment with the stored contacts list and both position arguments
 * fixed at zero. create ignores the scope it receives and copies only the fragment and the list.
 */
package app.contacts;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContactListRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactFragment fragment;
    public final List contacts;

    public ContactListRefresher(ContactFragment contactFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = contactFragment;
        this.contacts = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContactListRefresher(this.fragment, this.contacts, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactListRefresher suspendVar = (ContactListRefresher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both positions are 0, for example updateProgressDialog(fragment, contacts, 0, 0)
        // whatever the list size.
        this.fragment.updateProgressDialog(this.fragment, this.contacts, 0, 0);
        return Unit.INSTANCE;
    }
}
