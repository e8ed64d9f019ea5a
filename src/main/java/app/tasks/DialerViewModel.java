/*
 * Gathers the dialer screens' shared state over one MainRepository. Repository flows are exposed
 * either directly or through stateIn with Eagerly start in viewModelScope, so collection begins in
 * the constructor and lasts until the view model is cleared. Selected contacts and groups live in
 * MutableStateFlows that toggleContact, selectContact and toggleGroup replace with copied lists.
 * searchState holds a Pair of a list and a query string. search replaces its previous loader job
 * on each call.
 */
package app.tasks;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;

import java.util.ArrayList;
import java.util.Collection;

import repository.MainRepository;
import state.UiMode;
import state.UiState;

public final class DialerViewModel extends ViewModel {
    public final MainRepository repository;
    public final StateFlow callLogs;
    public final StateFlow loadingState;
    public final StateFlow favorites;
    public final StateFlow contacts;
    public final StateFlow contactsLoading;
    public final StateFlow recentCalls;
    public final StateFlow speedDials;
    public final MutableStateFlow selectedContacts;
    public final StateFlow selectedContactsFlow;
    public final MutableStateFlow selectedGroups;
    public final StateFlow selectedGroupsFlow;
    public final MutableStateFlow searchState;
    /** The stored contacts themselves (contacts holds the list rows built from them). */
    public final StateFlow<List<ContactModel>> allContacts;
    /** Whether any contact is selected in the contacts tab (the tab's menu follows it). */
    public final StateFlow<Boolean> selectionEnabled;
    public boolean isLoading;
    public boolean isSearching;
    /** Whether the contacts list is in multi-select mode (ContactFragment sets it). */
    public boolean selectionMode;
    /** Whether the call-history list is in multi-select mode (RecentCallsFragment sets it). */
    public boolean isCallSelection;
    public String lastQuery;
    public String query;
    public String selectedNumber;
    private Job searchJob;

    public DialerViewModel(MainRepository mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = SharingStarted.Companion.getEagerly();
        List emptyList = CollectionsKt.emptyList();
        StateFlow callLogFlow = mainRepository.callLogs;
        // callLogs re-shares the repository flow and reads an empty list until the first upstream
        // value arrives.
        this.callLogs = FlowKt.stateIn(callLogFlow, viewModelScope, started, emptyList);
        CombinedFlow combinedFlow = new CombinedFlow(callLogFlow, 0);
        CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(this);
        Boolean bool = Boolean.TRUE;
        // loadingState reads TRUE until the mode-0 CombinedFlow over the call logs emits.
        this.loadingState = FlowKt.stateIn(combinedFlow, viewModelScope2, started, bool);
        this.favorites = mainRepository.favorites;
        StateFlow contactFlow = mainRepository.contacts;
        this.contacts = contactFlow;
        // contactsLoading does the same over contacts, with mode 1, and also starts as TRUE.
        this.contactsLoading = FlowKt.stateIn(new CombinedFlow(contactFlow, 1), ViewModelKt.getViewModelScope(this), started, bool);
        this.recentCalls = mainRepository.recentCalls;
        this.speedDials = mainRepository.speedDial;
        MutableStateFlow contactsSource = StateFlowKt.MutableStateFlow(emptyList);
        this.selectedContacts = contactsSource;
        this.selectedContactsFlow = FlowKt.asStateFlow(contactsSource);
        MutableStateFlow groupsSource = StateFlowKt.MutableStateFlow(emptyList);
        this.selectedGroups = groupsSource;
        this.selectedGroupsFlow = FlowKt.asStateFlow(groupsSource);
        // searchState starts as the pair of an empty list and an empty query.
        MutableStateFlow searchSource = StateFlowKt.MutableStateFlow(new kotlin.Pair(emptyList, ""));
        this.searchState = searchSource;
        this.allContacts = mainRepository.contactsState;
        // Derived from selectedContacts: an empty selection maps to false and any other to true.
        // The initial FALSE matches the empty starting selection.
        this.selectionEnabled = (StateFlow) FlowKt.stateIn((kotlinx.coroutines.flow.Flow) FlowKt.map(contactsSource, (selected, continuation) -> !((List) selected).isEmpty()), ViewModelKt.getViewModelScope(this), started, Boolean.FALSE);
        StateFlowKt.MutableStateFlow(UiState.INITIAL);
        StateFlowKt.MutableStateFlow(UiMode.DEFAULT);
    }

    public final void search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Each call launches its own ContactFlowLoader on this view model's scope, after
        // cancelling the one started by the previous call.
        if (searchJob != null) {
            // A null cause cancels with the default CancellationException.
            searchJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // The loader runs on Dispatchers.IO, and the job is kept so the next call can cancel it.
        // query is captured per call, so each loader sees only its own text.
        searchJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ContactFlowLoader(this, query).load(continuation));
    }

    public final void toggleContact(ContactModel contactModel) {
        Intrinsics.checkNotNullParameter(contactModel, "contactModel");
        MutableStateFlow contactFlowSource = this.selectedContacts;
        // The list is copied and a new object set because StateFlow compares values by equals;
        // mutating the current list in place and setting it back would emit nothing. Example:
        // selection [a]; toggling b sets [a, b], then toggling a sets [b].
        ArrayList mutableList = new ArrayList((Collection) contactFlowSource.getValue());
        if (mutableList.contains(contactModel)) {
            // remove drops the first equal element, and contains matches by equals, not identity.
            mutableList.remove(contactModel);
        } else {
            mutableList.add(contactModel);
        }
        contactFlowSource.setValue(mutableList);
    }

    /** A long-pressed contact joins the selection (once). */
    public final void selectContact(ContactModel contactModel) {
        Intrinsics.checkNotNullParameter(contactModel, "contactModel");
        ArrayList mutableList = new ArrayList((Collection) this.selectedContacts.getValue());
        if (!mutableList.contains(contactModel)) {
            // setValue runs only when the contact was added, so reselecting an already selected
            // contact emits nothing.
            mutableList.add(contactModel);
            this.selectedContacts.setValue(mutableList);
        }
    }

    public final void toggleGroup(GroupedContact groupedContact) {
        Intrinsics.checkNotNullParameter(groupedContact, "groupedContact");
        MutableStateFlow contactFlowSource = this.selectedGroups;
        // Groups follow the same copy-then-set rule as toggleContact, so each toggle emits a new
        // list.
        ArrayList mutableList = new ArrayList((Collection) contactFlowSource.getValue());
        if (mutableList.contains(groupedContact)) {
            mutableList.remove(groupedContact);
        } else {
            mutableList.add(groupedContact);
        }
        contactFlowSource.setValue(mutableList);
    }
}
