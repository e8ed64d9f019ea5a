/*
 * Passes the contact ids to favoriteDao.removeMultipleRecycleBinEntries in one call, on the
 * caller's dispatcher.
 */
package app.calllog

import app.calllog.dao.*

suspend fun contactListUpdate(repository: ContactRepository, contactIds: List<Long>) {
    repository.favoriteDao.removeMultipleRecycleBinEntries(contactIds)
}
