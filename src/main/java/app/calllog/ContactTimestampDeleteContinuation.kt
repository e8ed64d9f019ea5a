/*
 * Passes the time string and timestamp to the contact DAO's timestamp deletion.
 */
package app.calllog

import app.calllog.dao.*

suspend fun ContactRepository.deleteContactTimestamp(
    currentTime: String,
    timestamp: Long,
) {
    contactDao.deleteTimestamp(currentTime, timestamp)
}
