package app.tasks

import app.calllog.DeletedContactsSyncContinuation
import kotlinx.coroutines.withContext

suspend fun loadContacts(owner: DialerViewModel) {
    val contactRepo = owner.repository.settings
    // The deleted-contacts sync runs on the IO dispatcher, and the caller suspends until it ends.
    withContext(contactRepo.dispatchers.ioDispatcher, DeletedContactsSyncContinuation(contactRepo, null))
}
