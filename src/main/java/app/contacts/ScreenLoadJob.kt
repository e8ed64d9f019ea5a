/*
 * Runs ContactListUpdater for each speedDials emission; a newer emission cancels an unfinished
 * update.
 */
package app.contacts

import kotlinx.coroutines.flow.collectLatest

class ScreenLoadJob(private val host: KeypadFragment) {
    suspend fun run() {
        host.viewModel.speedDials.collectLatest {
            ContactListUpdater(host, null).invoke(it, null)
        }
    }
}
