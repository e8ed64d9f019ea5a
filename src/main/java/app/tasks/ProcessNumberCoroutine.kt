package app.tasks

import app.calllog.SaveCurrentTime
import kotlinx.coroutines.withContext

suspend fun processNumber(owner: HomeViewModel, query: String) {
    val contactRepo = owner.repository.contactRepository
    // The query is handled on the IO dispatcher, and the caller suspends until it finishes.
    withContext(contactRepo.dispatchers.ioDispatcher, SaveCurrentTime(contactRepo, query, null))
}
