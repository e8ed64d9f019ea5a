/*
 * Calls refreshIfEnabled on the recent-calls repository and suspends until it completes.
 */
package app.tasks

class PendingActionRunner(
    private val owner: RecentCallsViewModel,
) {
    suspend fun run() {
        owner.repository.refreshIfEnabled()
    }
}
