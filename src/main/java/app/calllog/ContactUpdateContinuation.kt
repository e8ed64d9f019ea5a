/*
 * Writes the given ContactModel back to storage through the contact DAO's update call.
 */
package app.calllog

import app.calllog.dao.*

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel

suspend fun ContactRepository.updateContact(model: ContactModel) {
    contactDao.update(model)
}
