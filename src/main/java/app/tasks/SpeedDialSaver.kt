package app.tasks

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import app.calllog.SaveSpeedDial
import kotlinx.coroutines.withContext

class SpeedDialSaver(
    private val owner: CallLogViewModel,
    private val speedDial: SpeedDial,
) {
    suspend fun save() {
        val repository = owner.repository.settings
        // Runs on the repository's IO dispatcher, and save() suspends until SaveSpeedDial returns.
        withContext(repository.dispatchers.ioDispatcher) {
            SaveSpeedDial(repository, speedDial).invoke()
        }
    }
}
