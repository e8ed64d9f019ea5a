/*
 * Runs CallLogGrouper once over a given call list on the default dispatcher; unlike
 * LoadAllCallsAction it does not watch repository state.
 */
package app.calllog

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import kotlinx.coroutines.withContext

class SaveGroupedCallsAction(private val repository: ContactRepository) {
    suspend operator fun invoke(calls: List<RecentCallLogModel>) {
        withContext(repository.dispatchers.defaultDispatcher) {
            CallLogGrouper(repository, calls, null).invokeSuspend(Unit)
        }
    }
}
