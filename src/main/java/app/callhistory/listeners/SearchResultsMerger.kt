package app.callhistory.listeners

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import items.ContactItem3
import items.GroupedContactItem
import items.HeaderItem3
import items.ListItem4

/**
 * Builds the search screen's rows from the two result lists: a contacts header and the matching
 * contacts, then a recent-calls header and the matching calls, one row per number (its latest call
 * and how many calls matched). A part with no matches gets no header.
 */
class SearchResultsMerger(
    private val activity: SearchActivity,
) {
    operator fun invoke(contacts: List<ContactModel>, calls: List<RecentCallLogModel>): List<ListItem4> {
        val rows = ArrayList<ListItem4>()
        if (contacts.isNotEmpty()) {
            rows.add(HeaderItem3(activity.getString(R.string.search_contacts_title)))
            contacts.mapTo(rows) { ContactItem3(it) }
        }
        if (calls.isNotEmpty()) {
            rows.add(HeaderItem3(activity.getString(R.string.search_recent_title)))
            // The calls come newest first, so each number's first call is its latest.
            calls.groupBy { it.removeCountryCodeNumber }.forEach { (_, group) ->
                val latest = group.first()
                rows.add(GroupedContactItem(GroupedContact(latest.recentCallId, latest, group.size)))
            }
        }
        return rows
    }
}
