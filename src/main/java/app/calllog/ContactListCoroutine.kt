/*
 * Collects contactDao's contact list flow, giving each latest emission to ContactListCollector
 * until cancelled.
 */
package app.calllog

import app.calllog.dao.*

import kotlinx.coroutines.flow.collectLatest

suspend fun ContactRepository.ContactListCoroutine() {
    contactDao.observeContactList()
        .collectLatest { ContactListCollector(it) }
}
