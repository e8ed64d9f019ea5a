package app.tasks;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;

import java.util.ArrayList;
import java.util.Collection;

import repository.MainRepository;
import state.UiMode;
import state.UiState;

/**
 * Holds the repository flows for the dialer screens, plus local selection and search state that
 * only this class writes.
 */
public final class DialerViewModel extends k1.d1_2 {
    public final MainRepository repository;
    public final yc.x_2 callLogs;
    public final yc.x_2 loadingState;
    public final yc.x_2 favorites;
    public final yc.x_2 contacts;
    public final yc.x_2 contactsLoading;
    public final yc.x_2 recentCalls;
    public final yc.x_2 speedDials;
    public final yc.k0_2 selectedContacts;
    public final yc.x_2 selectedContactsFlow;
    public final yc.k0_2 selectedGroups;
    public final yc.x_2 selectedGroupsFlow;
    public final yc.k0_2 searchState;
    public boolean isLoading;
    public boolean isSearching;
    public String lastQuery;
    public String query;
    public String selectedNumber;

    public DialerViewModel(MainRepository mainRepository) {
        b7.e_2.z(mainRepository, "mainRepository");
        this.repository = mainRepository;
        vc.w_2 viewModelScope = s2.h0_2.A(this);
        yc.f0_2 started = yc.d0_2.a;
        dc.q_2 emptyList = dc.q_2.x;
        yc.x_2 callLogFlow = mainRepository.callLogs;
        this.callLogs = b7.e_2.d0(callLogFlow, viewModelScope, started, emptyList);
        CombinedFlow combinedFlow = new CombinedFlow(callLogFlow, 0);
        vc.w_2 viewModelScope2 = s2.h0_2.A(this);
        Boolean bool = Boolean.TRUE;
        // loadingState and contactsLoading start from Boolean.TRUE where callLogs starts from
        // emptyList. They read their source through CombinedFlow, mode 0 and mode 1 respectively.
        this.loadingState = b7.e_2.d0(combinedFlow, viewModelScope2, started, bool);
        this.favorites = mainRepository.favorites;
        yc.x_2 contactFlow = mainRepository.contacts;
        this.contacts = contactFlow;
        this.contactsLoading = b7.e_2.d0(new CombinedFlow(contactFlow, 1), s2.h0_2.A(this), started, bool);
        this.recentCalls = mainRepository.recentCalls;
        this.speedDials = mainRepository.speedDials;
        yc.k0_2 contactsSource = yc.a0_2.a(emptyList);
        this.selectedContacts = contactsSource;
        this.selectedContactsFlow = new yc.x_2(contactsSource);
        yc.k0_2 groupsSource = yc.a0_2.a(emptyList);
        this.selectedGroups = groupsSource;
        this.selectedGroupsFlow = new yc.x_2(groupsSource);
        // searchState starts from emptyList and the empty query. CollectContactUpdates later
        // replaces the whole value.
        yc.k0_2 searchSource = yc.a0_2.a(new cc.e_2(emptyList, ""));
        this.searchState = searchSource;
        yc.a0_2.a(UiState.INITIAL);
        yc.a0_2.a(UiMode.DEFAULT);
    }

    public final void search(String query) {
        b7.e_2.z(query, "query");
        // Each call launches its own ContactFlowLoader on this view model's scope. Nothing here
        // cancels an earlier call.
        b7.e_2.S(s2.h0_2.A(this), vc.f0_2.b, 0, new ContactFlowLoader(this, query, null), 2);
    }

    public final void toggleContact(ContactModel contactModel) {
        b7.e_2.z(contactModel, "contactModel");
        yc.k0_2 contactFlowSource = this.selectedContacts;
        // Toggle rule: contactModel is removed if present, added otherwise. contains and remove
        // compare with equals, and remove drops only the first equal entry.
        ArrayList mutableList = dc.o_2.d0((Collection) contactFlowSource.getValue());
        if (mutableList.contains(contactModel)) {
            mutableList.remove(contactModel);
        } else {
            mutableList.add(contactModel);
        }
        // The whole list is written back, so observers of selectedContactsFlow get a new value.
        contactFlowSource.j(mutableList);
    }

    public final void toggleGroup(GroupedContact groupedContact) {
        b7.e_2.z(groupedContact, "groupedContact");
        yc.k0_2 contactFlowSource = this.selectedGroups;
        // Same toggle rule as toggleContact, applied to selectedGroups.
        ArrayList mutableList = dc.o_2.d0((Collection) contactFlowSource.getValue());
        if (mutableList.contains(groupedContact)) {
            mutableList.remove(groupedContact);
        } else {
            mutableList.add(groupedContact);
        }
        contactFlowSource.j(mutableList);
    }
}
