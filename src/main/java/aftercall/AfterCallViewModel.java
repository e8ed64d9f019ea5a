package aftercall;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import repository.MainRepository;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.flow.StateFlow;

public final class AfterCallViewModel extends ViewModel {
    public final MainRepository repository;
    public final StateFlow repositoryState;
    public final SavedStateHandle store;

    public AfterCallViewModel(MainRepository mainRepository, SavedStateHandle stateHandle) {
        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
        this.store = stateHandle;
        this.repositoryState = mainRepository.callLogs;
        // Each new view model launches one refresh from its constructor. A refresh therefore
        // happens whenever the after-call screen gets a fresh view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AfterCallObserverCoroutine(this, null));
    }
}
