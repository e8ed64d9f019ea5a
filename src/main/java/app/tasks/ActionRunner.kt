/*
 * Calls refreshIfEnabled on the dialer repository and suspends until it returns.
 */
package app.tasks

class ActionRunner(
    private val owner: DialerViewModel,
) {
    suspend fun run() {
        val repository = owner.repository
        repository.refreshIfEnabled()
    }
}
