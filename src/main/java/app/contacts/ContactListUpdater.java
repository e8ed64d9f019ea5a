package app.contacts;

import java.util.List;

import continuations.ContinuationHandle;
import core.UnitValue;
import functions.TwoArgFunction;
import lambdas.SuspendBlock;
import results.CoroutineResultUtils;

/**
 * Coroutine block that receives a list and makes it the keypad fragment's speed-dial contents.
 */
public final class ContactListUpdater extends SuspendBlock implements TwoArgFunction {
    public Object result;
    public final KeypadFragment keypadFragment;

    public ContactListUpdater(KeypadFragment keypadFragment, ContinuationHandle continuation) {
        super(2, continuation);
        this.keypadFragment = keypadFragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        ContactListUpdater suspendVar = new ContactListUpdater(this.keypadFragment, continuation);
        // The incoming list is kept in result for invokeSuspend to read. Only create sets it.
        suspendVar.result = obj;
        return suspendVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContactListUpdater suspendVar = (ContactListUpdater) create((List) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        suspendVar.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultUtils.throwOnFailure(obj);
        List list = (List) this.result;
        KeypadFragment keypadFragment = this.keypadFragment;
        // Clearing and then adding replaces the contents in place, so the speedDials list object
        // stays the same.
        keypadFragment.speedDials.clear();
        keypadFragment.speedDials.addAll(list);
        return UnitValue.INSTANCE;
    }
}
