/*
 * Runs DeleteRecycleBinItem for the given RecycleBinModel on the contact repository's I/O
 * dispatcher. restore suspends until that action returns and gives no result back to the caller.
 */
package app.tasks

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel
import app.calllog.DeleteRecycleBinItem
import kotlinx.coroutines.withContext

class RecycleBinRestorer(
    private val owner: ContactDetailViewModel,
    private val recycleBinModel: RecycleBinModel,
) {
    suspend fun restore() {
        val repository = owner.repository.contactRepository
        withContext(repository.dispatchers.ioDispatcher) {
            DeleteRecycleBinItem(repository, recycleBinModel).invoke()
        }
    }
}
