/*
 * Passes the time string and timestamp to the contact DAO's timestamp update.
 */
package app.calllog

import app.calllog.dao.*

suspend fun ContactRepository.updateContactTimestamp(
    currentTime: String,
    timestamp: Long,
) {
    contactDao.updateTimestamp(currentTime, timestamp)
}
