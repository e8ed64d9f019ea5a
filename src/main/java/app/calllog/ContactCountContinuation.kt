package app.calllog

/**
 * The count comes from the DAO, not the system contacts provider.
 */
suspend fun ContactRepository2.countContacts(): Int = contactDao.countContacts()
