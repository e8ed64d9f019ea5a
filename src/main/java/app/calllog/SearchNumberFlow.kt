/*
 * Feeds contact search results into a producer channel. For a non-blank query, it filters each new
 * contacts list on the default dispatcher. Otherwise it sends one empty result.
 */
package app.calllog

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class SearchNumberFlow(
    private val repository: ContactRepository,
    private val query: String
) {

    /**
     * An extension on ProducerScope, so it runs only inside a producer such as channelFlow.
     */
    suspend operator fun ProducerScope<Any>.invoke() {

        if (!query.isBlank()) {

            repository.contactsState.asStateFlow().collectLatest { contacts ->

                withContext(repository.dispatchers.defaultDispatcher) {

                    contactSearchFilter(query, contacts, this@invoke)

                }
            }

        }else{
            // A blank query sends one empty pair and returns without watching contacts.
            send(Pair(emptyList<Any>(), ""))
        }
    }
}
