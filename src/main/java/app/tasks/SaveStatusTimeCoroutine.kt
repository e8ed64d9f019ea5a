package app.tasks

import app.calllog.SaveStatusTime
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime
import kotlinx.coroutines.withContext

suspend fun saveStatusTime(owner: HomeViewModel, time: StatusEntityTime) {
    val contactRepo = owner.repository.settings
    // The status time is saved on the IO dispatcher, and the caller suspends until the save
    // completes.
    withContext(contactRepo.dispatchers.ioDispatcher, SaveStatusTime(contactRepo, time, null))
}
