package app.tasks

import app.calllog.syncDeletedContacts
import kotlinx.coroutines.withContext

suspend fun loadContacts(owner: DialerViewModel) {
    // The phone's contacts come in first when none are stored yet (with the contacts permissions).
    PermissionCheckTask(owner).check()
    val contactRepo = owner.repository.contactRepository
    // The deleted-contacts sync runs on the IO dispatcher, and the caller suspends until it ends.
    withContext(contactRepo.dispatchers.ioDispatcher) { contactRepo.syncDeletedContacts() }
}
