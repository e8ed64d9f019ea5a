package app.tasks;

/**
 * The argument is dropped by create, so every run does the same thing: ask the owner's repository
 * to refreshIfEnabled.
 */
public final class CollectSearchResults extends hc.h_2 implements mc.p_2 {
    public final DialerViewModel owner;

    public CollectSearchResults(DialerViewModel dialerViewModel, fc.e_2 continuation) {
        super(2, continuation);
        this.owner = dialerViewModel;
    }

    @Override
    public final fc.e_2 create(Object obj, fc.e_2 continuation) {
        return new CollectSearchResults(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectSearchResults) create((vc.w_2) obj, (fc.e_2) obj2)).invokeSuspend(cc.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s2.h0_2.Z(obj);
        this.owner.repository.refreshIfEnabled();
        return cc.k_2.a;
    }
}
