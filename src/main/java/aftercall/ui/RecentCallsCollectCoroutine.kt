/*
 * Re-renders the recent-calls fragment on each repository state emission, cancelling any
 * unfinished update when a newer value arrives.
 */
package aftercall.ui

import kotlinx.coroutines.flow.collectLatest

suspend fun RecentCallsCollectCoroutine(recentCalls: RecentCallsFragment) {
    recentCalls.viewModel.value.repositoryState.collectLatest { repository ->
        RecentCallsUpdateCoroutine(repository = repository as List<Any>, recentCalls = recentCalls)
    }
}
