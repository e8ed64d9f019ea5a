package app.calllog

/**
 * Both arguments pass unchanged to the DAO; currentTime stays a String.
 */
suspend fun ContactRepository2.updateContactTimestamp(
    currentTime: String,
    timestamp: Long,
) {
    contactDao.updateTimestamp(currentTime, timestamp)
}
