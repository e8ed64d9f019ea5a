/*
 * Holds the contact-details screen's state: the repository, a mutable contacts list, the selected
 * id and contact, and a list flow, mutableState, that state exposes read-only. Nothing in this
 * class writes them after construction; callers set the public fields directly.
 */
package app.tasks;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import java.util.ArrayList;
import java.util.List;

import repository.MainRepository;

public final class ContactDetailViewModel extends ViewModel {
    public final MainRepository repository;
    public List contacts;
    public long contactId;
    public ContactModel selectedContact;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    /** The contact the details screen shows (ContactInfoBinder sets it on each emission). */
    public ContactModel currentContact;
    /** The shown contact's email addresses; the details screen's email rows follow it. */
    public final MutableStateFlow<List<com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.EmailEntity>> emailList = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    public ContactDetailViewModel(MainRepository mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
        this.contacts = new ArrayList();
        // contactId starts at -1, and selectedContact at null, until a caller sets them.
        this.contactId = -1L;
        // mutableState starts with an empty list, so state has a value before any emission.
        this.mutableState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.state = FlowKt.asStateFlow(this.mutableState);
    }
}
