package app.tasks

import app.calllog.ContactTimestampDeleteContinuation
import kotlinx.coroutines.withContext

suspend fun deleteNumber(owner: ContactDetailViewModel, number: String, time: Long) {
    val contactRepo = owner.repository.settings
    // The timestamp deletion for this number runs on the IO dispatcher.
    withContext(contactRepo.dispatchers.ioDispatcher, ContactTimestampDeleteContinuation(contactRepo, number, time, null))
}
