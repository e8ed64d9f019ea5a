package app.calllog

/**
 * Returns null when readLast yields no value.
 */
suspend fun ContactRepository2.readRecentCallNumber(): String? = callLogDao.readLast()
