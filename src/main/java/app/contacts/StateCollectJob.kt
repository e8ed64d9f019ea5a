/*
 * Runs OptionsMenuRefresher for each selectionEnabled value; a newer value cancels an unfinished
 * refresh.
 */
package app.contacts

import kotlinx.coroutines.flow.collectLatest

class StateCollectJob(private val host: ContactFragment) {
    suspend fun run() {
        host.viewModel.selectionEnabled.collectLatest { OptionsMenuRefresher(host, null).invoke(it, null) }
    }
}
