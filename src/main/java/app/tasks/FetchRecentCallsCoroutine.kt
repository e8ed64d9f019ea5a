package app.tasks

import app.calllog.EmailLoadCoroutine
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import kotlinx.coroutines.withContext

suspend fun fetchRecentCalls(owner: ContactDetailViewModel, since: Long) {
    val orderList = ArrayList<RecentCallLogModel>()
    val contactRepo = owner.repository.contactRepository
    // Loading runs on the IO dispatcher. The result is assigned to recentCalls after withContext
    // returns.
    val list = withContext(contactRepo.dispatchers.ioDispatcher, EmailLoadCoroutine(contactRepo, since, false, orderList, null))
    owner.recentCalls.value = list
}
