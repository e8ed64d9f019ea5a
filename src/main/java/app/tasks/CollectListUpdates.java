package app.tasks;

import java.util.List;

/**
 * Coroutine body that writes each list it receives into the owner's mutableLogs.
 */
public final class CollectListUpdates extends hc.h_2 implements mc.p_2 {
    public Object value;
    public final CallLogViewModel owner;

    public CollectListUpdates(CallLogViewModel callLogViewModel, fc.e_2 continuation) {
        super(2, continuation);
        this.owner = callLogViewModel;
    }

    @Override
    public final fc.e_2 create(Object obj, fc.e_2 continuation) {
        CollectListUpdates collectListUpdates = new CollectListUpdates(this.owner, continuation);
        collectListUpdates.value = obj;
        return collectListUpdates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance from create, so every received list lands in its own
        // value field before the body runs.
        CollectListUpdates collectListUpdates = (CollectListUpdates) create((List) obj, (fc.e_2) obj2);
        cc.k_2 unit = cc.k_2.a;
        collectListUpdates.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s2.h0_2.Z(obj);
        this.owner.mutableLogs.j((List) this.value);
        return cc.k_2.a;
    }
}
