/*
 * Collects contactsState and passes each emitted list's contact ids to contactsFlowCollector;
 * since a StateFlow never completes, this suspends until its coroutine is cancelled.
 */
package app.calllog

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun contactsFlowLoader(repository: ContactRepository) {
    repository.contactsState.asStateFlow().collectLatest { id ->
        contactsFlowCollector(
            repository,
            id.map { it.contactId }
        )
    }
}
