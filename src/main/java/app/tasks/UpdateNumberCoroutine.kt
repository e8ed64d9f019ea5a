/*
 * Runs the repository's updateContactTimestamp for the given number and time on its IO dispatcher,
 * suspending until it returns.
 */
package app.tasks

import app.calllog.updateContactTimestamp
import kotlinx.coroutines.withContext

suspend fun updateNumber(owner: ContactDetailViewModel, number: String, time: Long) {
    val contactRepo = owner.repository.contactRepository
    withContext(contactRepo.dispatchers.ioDispatcher) { contactRepo.updateContactTimestamp(number, time) }
}
