package app.calllog

/**
 * Same arguments as updateContactTimestamp, passed unchanged to deleteTimestamp.
 */
suspend fun ContactRepository2.deleteContactTimestamp(
    currentTime: String,
    timestamp: Long,
) {
    contactDao.deleteTimestamp(currentTime, timestamp)
}
