/*
 * Runs GetRecentCallLog with the given delay on the repository's I/O dispatcher. Its result goes
 * back to the caller untyped.
 */
package app.tasks

import app.calllog.GetRecentCallLog
import kotlinx.coroutines.withContext

class DelayedLoadTask(
    private val owner: RecentCallsViewModel,
    private val delayMillis: Long,
) {
    suspend fun run(): Any? {
        val repository = owner.repository.contactRepository
        return withContext(repository.dispatchers.ioDispatcher) {
            GetRecentCallLog(repository, delayMillis).invoke()
        }
    }
}
