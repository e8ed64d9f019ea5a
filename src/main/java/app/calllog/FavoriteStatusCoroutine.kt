package app.calllog

suspend fun ContactRepository2.FavoriteStatusCoroutine(contactId : Long): Boolean{
    // Only forwards the contact id to the DAO, adding no checks.
    return contactDao.isFavorite(contactId)
}
