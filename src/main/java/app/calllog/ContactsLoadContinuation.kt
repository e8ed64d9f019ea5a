package app.calllog

import kotlinx.coroutines.flow.collectLatest

suspend fun ContactRepository2.loadContacts() {
    // collectLatest cancels an unfinished reload when a newer value arrives.
    yc.x_2(contactsState).collectLatest { loadAllContacts() }
}
