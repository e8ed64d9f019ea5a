/*
 * Watches the contact whose id the activity's view model holds, passing each emission to
 * ContactInfoCollector; suspends until that flow ends or is cancelled.
 */
package app.callhistory.listeners

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity
import kotlinx.coroutines.flow.collectLatest
import app.calllog.dao.observeContact

suspend fun ViewContactInfoActivity.ContactInfoCoroutine() {
    val viewModel = viewModel()
    val id = viewModel().contactId
    viewModel.repository.contactRepository.contactDao.observeContact(id)
        .collectLatest { ContactInfoCollector(it) }
}
