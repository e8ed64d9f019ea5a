/*
 * Collects the repository's call-log state and runs SearchNumberWorker with the query on each new
 * list; collectLatest cancels a run still going when a newer list arrives.
 */
package app.calllog

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class DeleteCallLogAction(
    private val repository: ContactRepository,
    private val query: String
) {

    suspend operator fun invoke() {

        repository.callLogsState.asStateFlow().collectLatest { allCalls ->

            SearchNumberWorker(repository, query).invoke(allCalls)

        }
    }
}
