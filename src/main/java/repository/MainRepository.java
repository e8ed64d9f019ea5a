/*
 * Wraps a ContactRepository and republishes its flows for view models, plus a messages flow built
 * from its number DAO. All fields are set once in the constructor, and every flow but search is
 * exposed through asStateFlow. refreshIfEnabled starts a recent-calls load on the IO dispatcher
 * when a permission check passes.
 */
package repository;

import app.calllog.ContactRepository;
import app.calllog.DispatcherProvider;
import app.calllog.RecentCallsLoaderKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import app.calllog.dao.DaoQueriesKt;
import kotlinx.coroutines.flow.StateFlow;

import permissions.PermissionUtils;

public final class MainRepository {
    public final ContactRepository contactRepository;
    public final StateFlow contacts;
    public final StateFlow contactsState;
    public final StateFlow callLogs;
    public final StateFlow speedDial;
    public final StateFlow favorites;
    public final StateFlow search;
    public final StateFlow speedDialState;
    /** The stored calls, newest first (callLogs holds them grouped by date). */
    public final StateFlow recentCalls;
    /** The calls of one number, for the per-number call history. */
    public final StateFlow recentCallUpdates;
    /** The quick-decline messages (CurrentTimeTB rows with a text). */
    public final Flow contactsFlow;

    public MainRepository(ContactRepository contactRepository) {
        this.contactRepository = contactRepository;
        // asStateFlow gives read-only views, so only the contact repository can push new values.
        this.contacts = FlowKt.asStateFlow(contactRepository.getContactsFlow());
        this.contactsState = FlowKt.asStateFlow(contactRepository.getContactsState());
        this.callLogs = FlowKt.asStateFlow(contactRepository.getCallLogsFlow());
        this.speedDial = FlowKt.asStateFlow(contactRepository.getSpeedDialFlow());
        this.favorites = FlowKt.asStateFlow(contactRepository.getFavoritesFlow());
        // Passed through unwrapped, unlike the other flows.
        this.search = contactRepository.getSearchFlow();
        this.speedDialState = FlowKt.asStateFlow(contactRepository.getSpeedDialState());
        this.recentCalls = FlowKt.asStateFlow(contactRepository.getCallLogsState());
        this.recentCallUpdates = FlowKt.asStateFlow(contactRepository.getRefreshTrigger());
        this.contactsFlow = DaoQueriesKt.messages(contactRepository.getNumberDao());
    }

    public final void refreshIfEnabled() {
        ContactRepository contactRepository = this.contactRepository;
        // Permission code 12 is checked against the repository's context; without it the call does
        // nothing and the flows keep their current values.
        if (PermissionUtils.hasPermission(contactRepository.getContext(), 12)) {
            // Each call launches into a new scope on the IO dispatcher that nothing keeps, so the
            // load is not tied to any caller's lifecycle or cancelled with it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(((DispatcherProvider) contactRepository.getDispatchers()).ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RecentCallsLoaderKt.recentCallsLoader(contactRepository, continuation));
        }
    }
}
