/*
 * On the default dispatcher, loads the contacts for the given ids and groups them by uppercased
 * contactPrefix into a key-sorted map held in a local variable.
 */
package app.calllog

import app.calllog.dao.*

import kotlinx.coroutines.withContext

suspend fun contactsFlowCollector(repository: ContactRepository, contactIds: List<Long>)= withContext(repository.dispatchers.defaultDispatcher) {
    val allContacts = repository.contactDao.getContactsFilteredByIds(contactIds)
    val grouped = allContacts.groupBy { it.contactPrefix.uppercase() }
        .mapValues { (_, value) -> value.toMutableList() }
        .toSortedMap()
}
