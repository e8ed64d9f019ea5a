package app.calllog

import app.calllog.dao.*

/**
 * The count comes from the DAO, not the system contacts provider.
 */
suspend fun ContactRepository.countContacts(): Int = contactDao.countContacts()
