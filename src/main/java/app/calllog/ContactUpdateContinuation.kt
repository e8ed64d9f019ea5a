package app.calllog

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel

/**
 * The model is handed to the DAO as given; no fields are changed here.
 */
suspend fun ContactRepository2.updateContact(model: ContactModel) {
    contactDao.update(model)
}
