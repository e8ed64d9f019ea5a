package app.calling;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import mc.l_2;
import mc.p_2;

import s2.h0_2;

import vc.w_2;

/**
 * Coroutine body that hands the stored contact to the listener. It never suspends, so one
 * invocation calls listener.e exactly once and then completes.
 */
public final class ContactActionJob extends hc.h_2 implements p_2 {
    public final l_2 listener;
    public final ContactModel contact;

    public ContactActionJob(l_2 listener, ContactModel contact, fc.e_2 continuation) {
        super(2, continuation);
        this.listener = listener;
        this.contact = contact;
    }

    @Override
    public final fc.e_2 create(Object obj, fc.e_2 continuation) {
        return new ContactActionJob(listener, contact, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each invoke builds a fresh job bound to the new continuation. The listener and contact
        // are shared between copies.
        ContactActionJob invokeSuspend = (ContactActionJob) create((w_2) p0, (fc.e_2) p1);
        cc.k_2 unit = cc.k_2.a;
        invokeSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h0_2.Z(obj);
        listener.e(contact);
        return cc.k_2.a;
    }
}
