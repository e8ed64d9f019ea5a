package app.tasks

import app.calllog.EmailLoadCoroutine
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.EmailEntity
import kotlinx.coroutines.withContext

suspend fun fetchRecentCalls(owner: ContactDetailViewModel, since: Long) {
    val orderList = ArrayList<EmailEntity>()
    val contactRepo = owner.repository.contactRepository
    // Loading runs on the IO dispatcher. The result is assigned to emailList after withContext
    // returns.
    val list = withContext(contactRepo.dispatchers.ioDispatcher) { contactRepo.EmailLoadCoroutine(since, false, orderList) }
    owner.emailList.value = list
}
