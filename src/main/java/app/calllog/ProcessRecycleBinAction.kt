package app.calllog

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel
import kotlinx.coroutines.withContext

class ProcessRecycleBinAction(
    private val repository: ContactRepository
) {
    suspend operator fun invoke(value: List<RecycleBinModel>) {
        // Runs on the default dispatcher; the list is passed on as given.
        withContext(repository.dispatchers.defaultDispatcher) {
            ProcessRecycleBinWorker(repository, value)
        }
    }
}
