/*
 * Runs the repository's deleteContactTimestamp for the given number and time on its IO dispatcher,
 * suspending until it returns.
 */
package app.tasks

import app.calllog.deleteContactTimestamp
import kotlinx.coroutines.withContext

suspend fun deleteNumber(owner: ContactDetailViewModel, number: String, time: Long) {
    val contactRepo = owner.repository.contactRepository
    withContext(contactRepo.dispatchers.ioDispatcher) { contactRepo.deleteContactTimestamp(number, time) }
}
