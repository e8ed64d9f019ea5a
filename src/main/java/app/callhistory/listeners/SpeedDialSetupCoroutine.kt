/*
 * Starts SpeedDialUpdateLauncher for one dial, then runs SpeedDialSortTask on the main dispatcher.
 */
package app.callhistory.listeners

import androidx.lifecycle.viewModelScope
import app.tasks.SpeedDialUpdateLauncher
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun SpeedDialActivity.SpeedDialSetupCoroutine(dial: SpeedDial) {
    val vm = viewModel

    // Not awaited and owned by the view model's scope, so the sort below may start first and this
    // job outlives the caller's cancellation.
    vm.viewModelScope.launch {
        SpeedDialUpdateLauncher(vm, dial).launch()
    }

    val ui = dispatchers.mainDispatcher

    withContext(ui) {
        SpeedDialSortTask(this@SpeedDialSetupCoroutine, dial, null).invoke(this, null)
    }
}
