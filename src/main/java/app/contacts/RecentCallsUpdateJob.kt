/*
 * Rebuilds the recent-calls screen from a new call-log emission. It groups and filters the entries
 * off the main thread, submits them to the adapter and settles the selection state. It then
 * refills the fragment's allContacts list and shows the empty view when needed.
 */
package app.contacts

import app.calllog.GroupCallLogsByDate
import app.extensions.gone
import app.extensions.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.permissions.PermissionUtils
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import items.ContactItem2

class RecentCallsUpdateJob(private val host: RecentCallsFragment) {
    suspend fun run(value: List<Any>) {
        // Only RecentCallLogModel entries are grouped; any other values are dropped before the
        // grouping runs on Dispatchers.Default.
        val items = withContext(Dispatchers.Default) {
            FilteredCallsCollector(host, GroupCallLogsByDate(host.requireContext(), value.filterIsInstance<RecentCallLogModel>()).invoke(), null).invokeSuspend(Unit) as List<Any>
        }

        val adapter = host.recentCallsAdapter

        adapter.submitList(items)

        // While the view model reports loading, toggleSelectAll runs; otherwise an active
        // selection mode is switched off.
        if (host.viewModel.isLoading) {
            host.toggleSelectAll()
        } else {
            if (adapter.selectionMode) {
                host.setSelectionMode(false)
            }
        }

        // -1 marks that no call and no row is selected after the list changes.
        adapter.selectedCallId = -1L
        adapter.selectedPosition = -1

        val allContactsMobile = host.allContacts
        // Cleared first, so allContacts holds only the groupedContact of each ContactItem2 in this
        // list.
        allContactsMobile.clear()

        val contactEntries = items.filterIsInstance<ContactItem2>()
        allContactsMobile.addAll(contactEntries.map { it.groupedContact })

        host.hideEmptyState(items)

        // noData is shown and the progress bar hidden only when the list is empty and the
        // permission check passes.
        if (items.isEmpty() && PermissionUtils.hasPermission(host.requireContext(), 12)) {
            host.binding.noData.visible()
            host.binding.linearProgressBarRecentCallLog.gone()
        }
    }
}
