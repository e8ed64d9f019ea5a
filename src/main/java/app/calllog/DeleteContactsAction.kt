package app.calllog

import android.content.ContentUris
import android.provider.ContactsContract
import app.calllog.dao.deleteByContact
import app.calllog.dao.deleteContactsByIds
import app.calllog.dao.insertAll
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel

/**
 * Deletes the contacts chosen in the contacts tab, one by one: each is removed from the device's
 * contacts, filed in the recycle bin, dropped from speed dial and from the local contact table.
 * onProgress gets the count done so far after each contact; onResult gets true when every
 * device delete succeeded.
 */
class DeleteContactsAction(
    private val contacts: List<ContactModel>,
    private val repository: ContactRepository,
    private val onProgress: (Int) -> Any?,
    private val onResult: (Boolean) -> Any?,
) {
    suspend fun run() {
        var allDeleted = true
        contacts.forEachIndexed { index, contact ->
            val uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.contactId)
            val deleted = repository.context.contentResolver.delete(uri, null, null) > 0
            if (deleted) {
                // The copy goes into the recycle bin before the local row is deleted, so the
                // contact is held in one of the two.
                repository.favoriteDao.insertAll(
                    listOf(RecycleBinModel(contact.contactId, contact, System.currentTimeMillis().toString())),
                )
                repository.speedDialDao.deleteByContact(contact)
                repository.contactDao.deleteContactsByIds(listOf(contact.contactId))
            } else {
                allDeleted = false
            }
            onProgress(index + 1)
        }
        onResult(allDeleted)
    }
}
