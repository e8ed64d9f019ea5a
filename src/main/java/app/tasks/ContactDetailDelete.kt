package app.tasks

import android.content.Context
import app.calllog.ContactDeleter
import app.calllog.dao.deleteContactsByIds
import app.calllog.dao.insertAll
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/*
 * The contact details screen's delete (ContactDeleter in app/callhistory/listeners): remove the
 * contact from the device, file a copy in the recycle bin, drop the local row.
 */

/** Deletes the contact from the device's contacts; true when the provider removed it. */
@Suppress("UNCHECKED_CAST")
suspend fun ContactDetailViewModel.deleteSpecificContact(contactId: Long, context: Context): Boolean =
    withContext(
        repository.contactRepository.dispatchers.ioDispatcher,
        ContactDeleter(contactId, context, null) as suspend CoroutineScope.() -> Boolean
    )

/** Files the deleted contact in RecycleBinTB. */
suspend fun ContactDetailViewModel.insertContactInRecycleBin(recycleBinModel: RecycleBinModel) {
    repository.contactRepository.favoriteDao.insertAll(listOf(recycleBinModel))
}

/** Removes the contact's row from ContactTB. */
suspend fun ContactDetailViewModel.deleteContactInDB(model: ContactModel) {
    repository.contactRepository.contactDao.deleteContactsByIds(listOf(model.contactId))
}
