package app.calling;

import mc.l_2;
import mc.p_2;

import nc.n_2;

import s2.h0_2;

import vc.w_2;

/**
 * Same shape as ContactActionJob, but forwards source.x instead of a fixed value.
 */
public final class ItemActionJob extends hc.h_2 implements p_2 {
    public final l_2 listener;
    public final n_2 source;

    public ItemActionJob(l_2 listener, n_2 source, fc.e_2 continuation) {
        super(2, continuation);
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final fc.e_2 create(Object obj, fc.e_2 continuation) {
        return new ItemActionJob(listener, source, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ItemActionJob invokeSuspend = (ItemActionJob) create((w_2) p0, (fc.e_2) p1);
        cc.k_2 unit = cc.k_2.a;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h0_2.Z(obj);
        // This is read when the job runs, not when it is built, so the listener gets whatever
        // source.x holds at that moment.
        Object value = source.x;
        listener.e(value);
        return cc.k_2.a;
    }
}
