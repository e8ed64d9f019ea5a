/*
 * Passes only each contact's contactId to contactListUpdate, run on the repository's IO dispatcher
 * and suspending until it finishes.
 */
package app.tasks

import app.calllog.contactListUpdate
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import kotlinx.coroutines.withContext

suspend fun saveContacts(
    owner: DialerViewModel,
    contacts: List<ContactModel>
) {
    val contactRepo = owner.repository.contactRepository
    withContext(contactRepo.dispatchers.ioDispatcher) { contactListUpdate(contactRepo, contacts.map { it.contactId }) }
}
