/*
 * Holds the call-log screen's state. callLogs is the repository's own flow, passed on as it is.
 * mutableLogs is a list flow that CollectListUpdates fills, and logs exposes it read-only.
 * filterContactsFlow starts empty. addSpeedDial hands the write to a SpeedDialSaver coroutine and
 * returns at once.
 */
package app.tasks;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import java.util.List;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import repository.MainRepository;

public final class CallLogViewModel extends ViewModel {
    public final MainRepository repository;
    public final StateFlow callLogs;
    public final MutableStateFlow mutableLogs;
    public final StateFlow logs;
    /** The contacts matching the search text (searchContacts writes it). */
    public final MutableStateFlow<List<ContactModel>> filterContactsFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    public CallLogViewModel(MainRepository mainRepository) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
        this.callLogs = mainRepository.callLogs;
        // mutableLogs starts as an empty list, so logs has a value before anything writes to it;
        // the asStateFlow view lets readers collect but not set.
        this.mutableLogs = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.logs = FlowKt.asStateFlow(this.mutableLogs);
    }

    /** Stores the speed dial (SpeedDialSaver, on the repository's IO dispatcher) in the view model's scope. */
    public final void addSpeedDial(com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial speedDial) {
        Intrinsics.checkNotNullParameter(speedDial, "speedDial");
        // launch returns right away. EmptyCoroutineContext adds nothing, so the coroutine runs
        // with viewModelScope's own context and is cancelled when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new SpeedDialSaver(this, speedDial).save(continuation));
    }
}
