/*
 * Posts one merged search result list to the UI by running SearchListCoroutine on the main
 * dispatcher; collect suspends until that block completes.
 */
package app.callhistory.listeners

import app.calllog.DispatcherProvider
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity
import kotlinx.coroutines.withContext

class SearchResultsCollector(
    private val activity: SearchActivity,
) {
    suspend fun collect(results: List<*>) {
        val dispatcher = (activity.dispatchers as DispatcherProvider).mainDispatcher
        withContext(dispatcher) {
            SearchListCoroutine(activity, results, null).invoke(this, null)
        }
    }
}
