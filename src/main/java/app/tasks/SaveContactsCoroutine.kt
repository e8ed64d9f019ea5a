package app.tasks

import app.calllog.ContactListUpdate
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import kotlinx.coroutines.withContext

suspend fun saveContacts(
    owner: DialerViewModel,
    contacts: List<ContactModel>
) {
    val contactRepo = owner.repository.settings
    // The whole contact list is passed in one call and processed on the IO dispatcher.
    withContext(contactRepo.dispatchers.ioDispatcher, ContactListUpdate(contactRepo, contacts, null))
}
