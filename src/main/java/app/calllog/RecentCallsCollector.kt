/*
 * Switches to the default dispatcher and hands the query, the call list (which may hold nulls) and
 * the caller's producer scope to ContactSearchFilter.
 */
package app.calllog

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

class RecentCallsCollector(
    private val repository: ContactRepository,
    private val query: String,
    private val collector: ProducerScope<Any>
) {
    suspend operator fun invoke(value: List<RecentCallLogModel?>) {
        withContext(repository.dispatchers.defaultDispatcher) {
            ContactSearchFilter(query, value, collector)
        }
    }
}
