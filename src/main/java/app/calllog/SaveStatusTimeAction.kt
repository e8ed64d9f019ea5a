/*
 * Inserts the status entity given at construction through the repository's numberDao, staying in
 * the caller's coroutine context.
 */
package app.calllog

import app.calllog.dao.*

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime

class SaveStatusTimeAction(private val repository: ContactRepository,private val status: StatusEntityTime) {
    suspend operator fun invoke() {
        repository.numberDao.insert(status)
    }
}
