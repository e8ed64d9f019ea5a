package app.tasks;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import java.util.ArrayList;
import java.util.List;

import repository.MainRepository;

public final class ContactDetailViewModel extends k1.d1_2 {
    public final MainRepository repository;
    public List contacts;
    public long contactId;
    public ContactModel selectedContact;
    public final yc.k0_2 mutableState;
    public final yc.x_2 state;

    public ContactDetailViewModel(MainRepository mainRepository) {
        b7.e_2.z(mainRepository, "mainRepository");
        this.repository = mainRepository;
        this.contacts = new ArrayList();
        this.contactId = -1L;
        this.mutableState = yc.a0_2.a(dc.q_2.x);
        this.state = new yc.x_2(this.mutableState);
    }
}
