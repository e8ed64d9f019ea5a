package app.tasks;

/**
 * Coroutine body that writes each received value into the owner's searchState.
 */
public final class CollectContactUpdates extends hc.h_2 implements mc.p_2 {
    public Object value;
    public final DialerViewModel owner;

    public CollectContactUpdates(DialerViewModel dialerViewModel, fc.e_2 continuation) {
        super(2, continuation);
        this.owner = dialerViewModel;
    }

    @Override
    public final fc.e_2 create(Object obj, fc.e_2 continuation) {
        CollectContactUpdates collectContactUpdates = new CollectContactUpdates(this.owner, continuation);
        collectContactUpdates.value = obj;
        return collectContactUpdates;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance from create, so every received value lands in its own
        // value field before the body runs.
        CollectContactUpdates collectContactUpdates = (CollectContactUpdates) create((cc.e_2) obj, (fc.e_2) obj2);
        cc.k_2 unit = cc.k_2.a;
        collectContactUpdates.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s2.h0_2.Z(obj);
        this.owner.searchState.j((cc.e_2) this.value);
        return cc.k_2.a;
    }
}
