/*
 * Calls numberDao.deleteMessage with the query on the repository's IO dispatcher and suspends
 * until it returns.
 */
package app.tasks

import app.calllog.dao.deleteMessage
import kotlinx.coroutines.withContext

suspend fun processNumber(owner: HomeViewModel, query: String) {
    val contactRepo = owner.repository.contactRepository
    withContext(contactRepo.dispatchers.ioDispatcher) { contactRepo.numberDao.deleteMessage(query) }
}
