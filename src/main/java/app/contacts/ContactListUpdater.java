/*
 * Replaces the keypad fragment's speedDials with a list received as the coroutine argument. create
 * stores that list in result. invokeSuspend clears speedDials and then adds every element of the
 * stored list.
 */
package app.contacts;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ContactListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it back to a List.
     */
    public Object result;
    public final KeypadFragment keypadFragment;

    public ContactListUpdater(KeypadFragment keypadFragment, Continuation continuation) {
        super(2, continuation);
        this.keypadFragment = keypadFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContactListUpdater suspendVar = new ContactListUpdater(this.keypadFragment, continuation);
        suspendVar.result = obj;
        return suspendVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactListUpdater suspendVar = (ContactListUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.result;
        KeypadFragment keypadFragment = this.keypadFragment;
        // Clearing first makes speedDials match the new list exactly rather than growing. An empty
        // list leaves it empty.
        keypadFragment.speedDials.clear();
        keypadFragment.speedDials.addAll(list);
        return Unit.INSTANCE;
    }
}
