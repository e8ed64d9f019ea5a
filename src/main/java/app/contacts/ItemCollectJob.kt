/*
 * Each selectedGroupsFlow emission runs MenuInvalidateCollector and its value is ignored; a newer
 * emission cancels an unfinished run.
 */
package app.contacts

import kotlinx.coroutines.flow.collectLatest

class ItemCollectJob(private val host: RecentCallsFragment) {
    suspend fun run() {
        host.viewModel.selectedGroupsFlow.collectLatest { MenuInvalidateCollector(host, null).invokeSuspend(Unit) }
    }
}
