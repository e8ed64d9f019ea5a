/*
 * Passes the given ContactModel to the contact repository's updateContact on the repository's I/O
 * dispatcher. save suspends until that call returns.
 */
package app.tasks

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import app.calllog.updateContact
import kotlinx.coroutines.withContext

class ContactSaver(
    private val owner: ContactDetailViewModel,
    private val contactModel: ContactModel,
) {
    suspend fun save() {
        val repository = owner.repository.contactRepository
        withContext(repository.dispatchers.ioDispatcher) {
            repository.updateContact(contactModel)
        }
    }
}
