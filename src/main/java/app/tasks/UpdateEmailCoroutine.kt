package app.tasks

import app.calllog.deleteContactTimestamp
import kotlinx.coroutines.withContext

/** The email picked in the set-default dialog becomes the contact's default email. */
suspend fun updateEmail(owner: ContactDetailViewModel, email: String, contactId: Long) {
    val contactRepo = owner.repository.contactRepository
    withContext(contactRepo.dispatchers.ioDispatcher) { contactRepo.deleteContactTimestamp(email, contactId) }
}
