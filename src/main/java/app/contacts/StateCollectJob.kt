package app.contacts

import kotlinx.coroutines.flow.collectLatest

class StateCollectJob(private val host: ContactFragment) {
    suspend fun run() {
        // collectLatest cancels an unfinished menu refresh when a newer state arrives.
        host.viewModel.menuState.collectLatest { OptionsMenuRefresher(host).run(it) }
    }
}
