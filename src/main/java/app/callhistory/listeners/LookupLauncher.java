package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;

/**
 * Passes the object given to create on to b7.e_2.S together with a fresh ContactLookupJob, so each
 * launch gets its own lookup job.
 */
public final class LookupLauncher extends hc.h_2 implements mc.p_2 {
    public final RecentCallsActivity activity;
    public Object L$0;

    public LookupLauncher(RecentCallsActivity activity, fc.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final fc.e_2 create(Object obj, fc.e_2 continuation) {
        LookupLauncher lookupLauncher = new LookupLauncher(activity, continuation);
        // Stored so invokeSuspend can pass it on. ContactLookupJob.create ignores this argument.
        lookupLauncher.L$0 = obj;
        return lookupLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LookupLauncher) create((vc.w_2) obj, (fc.e_2) continuation)).invokeSuspend(cc.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s2.h0_2.Z(obj);
        b7.e_2.S((vc.w_2) this.L$0, null, 0, new ContactLookupJob(activity, null), 3);
        return cc.k_2.a;
    }
}
