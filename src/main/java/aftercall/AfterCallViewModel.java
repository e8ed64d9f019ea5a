/*
 * A view model that exposes the repository's call-log state and, when created, launches a one-shot
 * refresh in its own scope, which is cancelled when the view model is cleared.
 */
package aftercall;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import repository.MainRepository;

import state.StateHandle;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.StateFlow;

public final class AfterCallViewModel extends ViewModel {
    public final MainRepository repository;
    public final StateFlow repositoryState;
    public final StateHandle store;

    public AfterCallViewModel(MainRepository mainRepository, StateHandle stateHandle) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
        this.store = stateHandle;
        // The same flow object as the repository's callLogs, not a copy.
        this.repositoryState = mainRepository.callLogs;
        // Launched last, after the fields it reads are set; the load it starts through
        // refreshIfEnabled runs in a separate IO scope, so clearing this view model does not
        // cancel it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AfterCallObserverCoroutine(this, null));
    }
}
