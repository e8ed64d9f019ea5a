/*
 * Holds the call-history screen's selection state next to the repository's recentCallUpdates flow:
 * a filter string, a list position, the selected call and contact, and the last call id. All of
 * them are set through plain setters.
 */
package app.tasks;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

import repository.MainRepository;

public final class RecentCallsViewModel extends ViewModel {
    public final MainRepository repository;
    public final StateFlow recentCalls;
    public String filter;
    public int position;
    public RecentCallLogModel selectedCall;
    public ContactModel selectedContact;
    public long lastCallId;

    public RecentCallsViewModel(MainRepository mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
        this.recentCalls = mainRepository.recentCallUpdates;
        // filter starts empty, and lastCallId and position start at -1, until a caller sets them.
        this.filter = "";
        this.lastCallId = -1L;
        this.position = -1;
    }

    public final String getFilter() {
        return filter;
    }

    public final void setFilter(String filter) {
        // setFilter rejects null by throwing here, unlike the other setters, which store whatever
        // they are given, null included.
        Intrinsics.checkNotNullParameter(filter, "<set-?>");
        this.filter = filter;
    }

    public final long getLastCallId() {
        return lastCallId;
    }

    public final void setLastCallId(long lastCallId) {
        this.lastCallId = lastCallId;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setSelectedCall(RecentCallLogModel selectedCall) {
        this.selectedCall = selectedCall;
    }

    public final ContactModel getSelectedContact() {
        return selectedContact;
    }

    public final void setSelectedContact(ContactModel selectedContact) {
        this.selectedContact = selectedContact;
    }
}
