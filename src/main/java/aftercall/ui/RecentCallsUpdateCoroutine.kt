/*
 * Toggles the fragment between its empty-state text and its list view, grouping non-empty entries
 * before handing them to the adapter.
 */
package aftercall.ui

import extensions.hide
import extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecentCallsUpdateCoroutine(
    repository: List<Any>,
    recentCalls: RecentCallsFragment,
) {
    if (repository.isEmpty()) {
        recentCalls.binding?.selectText!!.hide()
        recentCalls.binding?.secondaryText!!.show()
    } else {
        recentCalls.binding?.secondaryText!!.hide()
        recentCalls.binding?.selectText!!.show()

        // Grouping runs on the Default dispatcher, and withContext resumes on the caller's context
        // before submitList is called.
        val itemList = withContext(Dispatchers.Default) { CallLogGrouper(repository, null).invokeSuspend(Unit) as List<Any> }

        recentCalls.adapter!!.submitList(itemList)
    }
}
