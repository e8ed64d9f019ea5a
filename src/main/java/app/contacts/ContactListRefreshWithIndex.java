/*
 * Forwards one progress step to ContactFragment. Its body calls updateProgressDialog with the
 * stored contacts list and the same index in both position arguments. ResultDispatchFunction type
 * 0 launches it with the integer it receives, on the dispatcher it holds.
 */
package app.contacts;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContactListRefreshWithIndex extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactFragment fragment;
    public final List contacts;
    /**
     * Used for both position arguments. For an index of 4 the call becomes
     * updateProgressDialog(fragment, contacts, 4, 4).
     */
    public final int index;

    public ContactListRefreshWithIndex(ContactFragment contactFragment, List list, int i, Continuation continuation) {
        super(2, continuation);
        this.fragment = contactFragment;
        this.contacts = list;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Only the three fields are carried into the new instance.
        return new ContactListRefreshWithIndex(this.fragment, this.contacts, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactListRefreshWithIndex suspendVar = (ContactListRefreshWithIndex) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.fragment.updateProgressDialog(this.fragment, this.contacts, this.index, this.index);
        return Unit.INSTANCE;
    }
}
