package aftercall;

import runtime.RuntimeHelpers;

import repository.MainRepository;

import state.StateHandle;

import lifecycle.ViewModelInstance;

import coroutineutil.CoroutineResultUtils;

import flows.ContactFlow;

public final class AfterCallViewModel extends ViewModelInstance {
    public final MainRepository repository;
    public final ContactFlow repositoryState;
    public final StateHandle store;

    public AfterCallViewModel(MainRepository mainRepository, StateHandle stateHandle) {
        RuntimeHelpers.requireParameter(mainRepository, "mainRepository");
        this.repository = mainRepository;
        this.store = stateHandle;
        this.repositoryState = mainRepository.callLogs;
        // Each new view model launches one refresh from its constructor. A refresh therefore
        // happens whenever the after-call screen gets a fresh view model.
        RuntimeHelpers.launch(CoroutineResultUtils.viewModelScope(this), null, 0, new AfterCallObserverCoroutine(this, null), 3);
    }
}
