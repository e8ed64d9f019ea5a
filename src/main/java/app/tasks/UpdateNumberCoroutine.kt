package app.tasks

import app.calllog.ContactTimestampUpdateContinuation
import kotlinx.coroutines.withContext

suspend fun updateNumber(owner: ContactDetailViewModel, number: String, time: Long) {
    val contactRepo = owner.repository.settings
    // The timestamp update for this number runs on the IO dispatcher.
    withContext(contactRepo.dispatchers.ioDispatcher, ContactTimestampUpdateContinuation(contactRepo, number, time, null))
}
