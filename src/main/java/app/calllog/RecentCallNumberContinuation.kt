package app.calllog

import app.calllog.dao.*

/**
 * Returns null when readLast yields no value.
 */
suspend fun ContactRepository.readRecentCallNumber(): String? = callLogDao.readLast()
