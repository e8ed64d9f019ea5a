/*
 * Passes a SpeedDial entry to the contact repository's imported SpeedDialUpdateCoroutine extension
 * on the repository's I/O dispatcher. save suspends until that call completes.
 */
package app.tasks

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import app.calllog.SpeedDialUpdateCoroutine
import kotlinx.coroutines.withContext

class SpeedDialSaver(
    private val owner: CallLogViewModel,
    private val speedDial: SpeedDial,
) {
    suspend fun save() {
        val repository = owner.repository.contactRepository
        withContext(repository.dispatchers.ioDispatcher) {
            repository.SpeedDialUpdateCoroutine(speedDial)
        }
    }
}
