/*
 * Collects the repository's call-log state and runs CallLogGrouper over each new list on the
 * default dispatcher; a newer list cancels an unfinished grouping.
 */
package app.calllog

import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class LoadAllCallsAction(private val repository: ContactRepository) {

    suspend operator fun invoke() {

        repository.callLogsState.asStateFlow().collectLatest { allCalls ->

            withContext(repository.dispatchers.defaultDispatcher) {

                CallLogGrouper(
                    repository,
                    allCalls, null
                ).invokeSuspend(Unit)

            }

        }
    }
}
