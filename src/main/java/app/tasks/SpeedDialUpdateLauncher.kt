package app.tasks

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpeedDialUpdateLauncher(
    private val owner: SpeedDialViewModel,
    private val speedDial: SpeedDial,
) {
    suspend fun launch() {
        try {
            // Dispatchers.IO wraps update(), which then switches again to the repository's IO
            // dispatcher.
            withContext(Dispatchers.IO) {
                SpeedDialUpdater(owner, speedDial).update()
            }
        } catch (error: Exception) {
            // Cancellation is passed on. Other errors are not: the one caller
            // (SpeedDialSetupCoroutine) does not wait, and would crash from viewModelScope.
            if (error is CancellationException) throw error
            // Failures are only printed, and launch() still completes normally for the caller.
            error.printStackTrace()
        }
    }
}
