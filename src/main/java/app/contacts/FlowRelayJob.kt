/*
 * Runs a CommonAdapterFilterUpdater for each filterState value, read through a read-only StateFlow
 * view; a newer value cancels an unfinished run.
 */
package app.contacts

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class FlowRelayJob(private val host: KeypadFragment) {
    suspend fun run() {
        host.viewModel.filterState.asStateFlow()
            .collectLatest { CommonAdapterFilterUpdater(host).run(it) }
    }
}
