package repository;

import runtime.RuntimeHelpers;

import data.ContactRepository;
import app.calllog.DispatcherProvider;
import app.calllog.RecentCallsLoader;

import scopes.CoroutineScopes;

import permissions.PermissionUtils;

import flows.ContactFlow;
import flows.ContactSearchRepository;

/**
 * Wraps each of the contact repository's flows once at construction, so every user of this
 * repository shares the same wrapper objects.
 */
public final class MainRepository {
    public final ContactRepository contactRepository;
    public final ContactFlow contacts;
    public final ContactFlow contactsState;
    public final ContactFlow callLogs;
    public final ContactFlow speedDial;
    public final ContactFlow favorites;
    public final ContactSearchRepository search;
    public final ContactFlow speedDialState;

    public MainRepository(ContactRepository contactRepository) {
        this.contactRepository = contactRepository;
        this.contacts = new ContactFlow(contactRepository.contactsFlow);
        this.contactsState = new ContactFlow(contactRepository.contactsState);
        this.callLogs = new ContactFlow(contactRepository.callLogsFlow);
        this.speedDial = new ContactFlow(contactRepository.speedDialFlow);
        this.favorites = new ContactFlow(contactRepository.favoritesFlow);
        // Unlike the other flows, the search flow is passed through without a wrapper.
        this.search = contactRepository.searchFlow;
        this.speedDialState = new ContactFlow(contactRepository.speedDialState);
    }

    public final void refreshIfEnabled() {
        ContactRepository contactRepository = this.contactRepository;
        // Without the permission checked here nothing is launched, and the call returns without
        // any error.
        if (PermissionUtils.isGranted(contactRepository.context, 12)) {
            // Loading runs on a scope created for this call over the IO dispatcher, and this
            // method returns without waiting for it.
            RuntimeHelpers.launch(CoroutineScopes.create(((DispatcherProvider) contactRepository.dispatchers).ioDispatcher), null, 0, new RecentCallsLoader(contactRepository, null), 3);
        }
    }
}
