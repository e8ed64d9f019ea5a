/*
 * Runs LookupLauncher each time the activity reaches STARTED and cancels it when the activity
 * falls below STARTED; await suspends until the lifecycle is destroyed.
 */
package app.callhistory.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity

class LifecycleStartWaiter(
    private val activity: RecentCallsActivity,
) {
    suspend fun await() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LookupLauncher(activity, null).invoke(this, null)
        }
    }
}
