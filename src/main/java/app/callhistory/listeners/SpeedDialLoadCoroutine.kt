/*
 * Feeds each speed-dial emission from the view model to a new SpeedDialUpdater, dropping
 * unfinished work when newer data arrives.
 */
package app.callhistory.listeners

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun SpeedDialActivity.SpeedDialLoadCoroutine() {
    val vm = viewModel

    vm.speedDials.collectLatest { SpeedDialUpdater(this, null).invoke(it, null) }
}
