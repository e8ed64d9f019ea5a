/*
 * Asks contactDao whether the given contact is marked as a favorite.
 */
package app.calllog

import app.calllog.dao.*

suspend fun ContactRepository.FavoriteStatusCoroutine(contactId : Long): Boolean{
    return contactDao.isFavorite(contactId)
}
