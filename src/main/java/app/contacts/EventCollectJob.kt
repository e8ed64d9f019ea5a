/*
 * Passes each contacts emission to a new ContactsLoadCollector; collectLatest cancels any
 * unfinished handling when a newer value arrives.
 */
package app.contacts

import kotlinx.coroutines.flow.collectLatest

class EventCollectJob(private val host: ContactFragment) {
    suspend fun run() {
        val events = host.viewModel.contacts
        events.collectLatest { ContactsLoadCollector(host, null).invoke(it, null) }
    }
}
