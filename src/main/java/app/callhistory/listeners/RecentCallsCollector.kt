/*
 * Passes each recentCalls emission to a new RecentCallsUpdater, but only while the activity is at
 * least STARTED.
 */
package app.callhistory.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity
import kotlinx.coroutines.flow.collectLatest

class RecentCallsCollector(
    private val activity: RecentCallsActivity,
) {
    suspend fun collect() {
        activity.viewModel.recentCalls
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .collectLatest {
                RecentCallsUpdater(activity, null).invoke(it, null)
            }
    }
}
