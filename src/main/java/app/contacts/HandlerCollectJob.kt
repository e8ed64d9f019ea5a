/*
 * Hands each recentCalls emission, cast to a list, to a new RecentCallsUpdateJob; a newer emission
 * cancels an unfinished update.
 */
package app.contacts

import kotlinx.coroutines.flow.collectLatest

class HandlerCollectJob(private val host: RecentCallsFragment) {
    suspend fun run() {
        host.viewModel.recentCalls.collectLatest { RecentCallsUpdateJob(host).run(it as List<Any>) }
    }
}
