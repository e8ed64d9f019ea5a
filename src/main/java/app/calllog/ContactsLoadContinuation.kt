/*
 * Reloads all contacts on each contactsState value, cancelling any unfinished reload.
 */
package app.calllog

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun ContactRepository.loadContacts() {
    contactsState.asStateFlow().collectLatest { loadAllContacts() }
}
