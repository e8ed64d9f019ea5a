/*
 * Runs FetchCallLogPage with recordId and count on the contact repository's I/O dispatcher. load
 * discards any result and only suspends until the call finishes.
 */
package app.tasks

import app.calllog.FetchCallLogPage
import kotlinx.coroutines.withContext

class IndexedRecordLoader(
    private val owner: ContactDetailViewModel,
    private val recordId: Long,
    private val count: Int,
) {
    suspend fun load() {
        val repository = owner.repository.contactRepository
        withContext(repository.dispatchers.ioDispatcher) {
            FetchCallLogPage(repository, recordId, count).invoke()
        }
    }
}
