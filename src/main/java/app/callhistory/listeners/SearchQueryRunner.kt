/*
 * Runs one search after a half-second pause. A blank query resets the view. Otherwise the query's
 * form picks both a contact query and a recent-call query. The two flows are combined, merged by
 * SearchResultsMerger, and each merged list is posted through SearchResultsCollector.
 */
package app.callhistory.listeners

import app.calllog.DispatcherProvider
import app.calllog.dao.*
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

class SearchQueryRunner(
    private val query: String?,
    private val activity: SearchActivity,
) {
    suspend fun run() {
        // If this coroutine is cancelled during the 500 ms wait, no query is started.
        delay(500)
        // Null, empty and whitespace-only queries end here and never reach the repository.
        if (query.isNullOrBlank()) {
            withContext((activity.dispatchers as DispatcherProvider).mainDispatcher) {
                SearchEmptyUpdateCoroutine(activity, null).invoke(this, null)
            }
            return
        }
        // matches() requires the whole query to fit. For example, "anna" searches by name and
        // "0123" by number. "anna 1", "+1" and accented letters fall through to the combined
        // search.
        val patternLetter = Pattern.compile("[a-zA-Z]+")
        val patternDigit = Pattern.compile("[0-9]+")
        // Letters only search by name, digits only by number, anything else by both
        val contactsFlow = when {
            patternLetter.matcher(query).matches() ->
                activity.viewModel.searchRepository.loadContactsByName(query)
            patternDigit.matcher(query).matches() ->
                activity.viewModel.searchRepository.loadContactsByNumber(query)
            else ->
                activity.viewModel.searchRepository.loadAllContactsMatching(query)
        }
        // The same three-way test is repeated so that contacts and calls are always searched by
        // the same form.
        val recentCallsFlow = when {
            patternLetter.matcher(query).matches() ->
                activity.viewModel.searchRepository.loadRecentCallsByName(query)
            patternDigit.matcher(query).matches() ->
                activity.viewModel.searchRepository.loadRecentCallsByNumber(query)
            else ->
                activity.viewModel.searchRepository.loadAllRecentCallsMatching(query)
        }
        // combine first emits once both flows have a value, then again whenever either flow
        // changes. collectLatest cancels a pending UI post when a newer merge arrives.
        combine(contactsFlow, recentCallsFlow) { contacts, calls ->
            SearchResultsMerger(activity).invoke(contacts, calls)
        }.collectLatest {
            SearchResultsCollector(activity).collect(it)
        }
    }
}
