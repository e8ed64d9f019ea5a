/*
 * Calls speedDialUpdate with the contact repository and the given SpeedDial on the repository's
 * I/O dispatcher. SpeedDialUpdateLauncher runs this inside Dispatchers.IO and catches its
 * non-cancellation errors.
 */
package app.tasks

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import app.calllog.speedDialUpdate
import kotlinx.coroutines.withContext

class SpeedDialUpdater(
    private val owner: SpeedDialViewModel,
    private val speedDial: SpeedDial,
) {
    suspend fun update() {
        val repository = owner.repository.contactRepository
        withContext(repository.dispatchers.ioDispatcher) {
            speedDialUpdate(repository, speedDial)
        }
    }
}
