package app.tasks;

import calllog.ContactRepository;
import app.calllog.ContactsLoadContinuation;
import app.calllog.DispatcherProvider;

/**
 * The argument is dropped by create; each run starts the repository's contacts load.
 */
public final class SyncOnStart extends hc.h_2 implements mc.p_2 {
    public final DialerViewModel owner;

    public SyncOnStart(DialerViewModel dialerViewModel, fc.e_2 continuation) {
        super(2, continuation);
        this.owner = dialerViewModel;
    }

    @Override
    public final fc.e_2 create(Object obj, fc.e_2 continuation) {
        return new SyncOnStart(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncOnStart) create((vc.w_2) obj, (fc.e_2) obj2)).invokeSuspend(cc.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s2.h0_2.Z(obj);
        ContactRepository contactRepository = this.owner.repository.settings;
        // The load starts on a scope built from the io dispatcher. This body returns unit at once
        // and does not wait for the load.
        b7.e_2.S(n7.t_2.a(((DispatcherProvider) contactRepository.dispatchers).ioDispatcher), null, 0, new ContactsLoadContinuation(contactRepository, null), 3);
        return cc.k_2.a;
    }
}
