/*
 * Searches contacts for the query through SearchNumberFlow inside a channelFlow. flowOn moves that
 * producer onto the repository's I/O dispatcher, while collection stays in the caller's context,
 * where each item goes to CollectContactUpdates.
 */
package app.tasks

import app.calllog.SearchNumberFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

class ContactFlowLoader(
    private val owner: DialerViewModel,
    private val query: String,
) {
    suspend fun load() {
        val repository = owner.repository.contactRepository
        val flow = channelFlow {
            SearchNumberFlow(
                repository = repository,
                query = query
            ).run { this@channelFlow.invoke() }
        }.flowOn(repository.dispatchers.ioDispatcher)

        // With collectLatest, unfinished handling of an item is cancelled once a newer item
        // arrives, so only the latest result is fully processed.
        flow.collectLatest { item -> CollectContactUpdates(owner, null).invoke(item, null) }
    }
}
