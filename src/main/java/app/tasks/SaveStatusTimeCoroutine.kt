/*
 * Builds a SaveStatusTimeAction for the repository and time and invokes it on the repository's IO
 * dispatcher, suspending until the action returns.
 */
package app.tasks

import app.calllog.SaveStatusTimeAction
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime
import kotlinx.coroutines.withContext

suspend fun saveStatusTime(owner: HomeViewModel, time: StatusEntityTime) {
    val contactRepo = owner.repository.contactRepository
    withContext(contactRepo.dispatchers.ioDispatcher) { SaveStatusTimeAction(contactRepo, time).invoke() }
}
