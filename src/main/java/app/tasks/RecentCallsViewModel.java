package app.tasks;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

import repository.MainRepository;

public final class RecentCallsViewModel extends k1.d1_2 {
    public final MainRepository repository;
    public final yc.i0_2 recentCalls;
    public String filter;
    public int position;
    public RecentCallLogModel selectedCall;
    public ContactModel selectedContact;
    public long lastCallId;

    public RecentCallsViewModel(MainRepository mainRepository) {
        b7.e_2.z(mainRepository, "mainRepository");
        this.repository = mainRepository;
        this.recentCalls = mainRepository.recentCallUpdates;
        this.filter = "";
        // lastCallId and position both start at -1, before any call or position is set; filter
        // starts empty.
        this.lastCallId = -1L;
        this.position = -1;
    }
}
