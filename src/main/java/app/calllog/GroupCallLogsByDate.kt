/*
 * Turns a call list into a flat display list, newest calls first. Calls are bucketed by their
 * relative-date label. Each bucket starts with a HeaderItem2. It is followed by one ContactItem2
 * for each distinct number, holding that number's newest call and its call count.
 */
package app.calllog

import android.content.Context
import items.ContactItem2
import items.HeaderItem2
import app.utils.formatRelativeDate
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel

class GroupCallLogsByDate(
    private val context: Context,
    private val calls: List<RecentCallLogModel>

) {
    operator fun invoke(): List<Any> {

        // Empty input gives an empty list with no header.
        if (calls.isEmpty()) return emptyList()

        // Descending by recentCallDate, so the first call in each group, and the first match for
        // each number, is the newest.
        val callSortComparator = Comparator<RecentCallLogModel> { o1, o2 ->
            o2.recentCallDate.compareTo(o1.recentCallDate)
        }


        val sortedCalls = calls.sortedWith(callSortComparator)

        // groupBy keeps first-seen key order, so date groups stay newest first; calls with equal
        // labels share a group.
        val grouped = sortedCalls.groupBy { call ->
            formatRelativeDate(context, call.recentCallDate)
        }

        val result = mutableListOf<Any>()


        // Running index across all date groups, used to build unique ids
        var totalIndexProcessed = 0L
        grouped.onEachIndexed { _, (date, callsInDate) ->
            result.add(HeaderItem2(callsInDate.first().recentCallDate))

            // Group by number to get count
            val counts = callsInDate.groupBy { it.removeCountryCodeNumber }
                .mapValues { it.value.size }

            // Counts keep first-seen order; e.g. calls A, B, A on one day give A with count 2,
            // then B with count 1.
            counts.forEach { (number, count) ->

                val firstCall = callsInDate.firstOrNull {
                    it.removeCountryCodeNumber == number
                }

                if (firstCall != null) {
                    // The running index keeps the string distinct for the same number on different
                    // days; its hash becomes the Long id.
                    val uniqueId = "${number.hashCode()}_$totalIndexProcessed"
                    totalIndexProcessed++
                    val groupedContact = GroupedContact(
                        id = uniqueId.hashCode().toLong(),
                        recentCall = firstCall,
                        count = count
                    )

                    result.add(ContactItem2(groupedContact))
                }
            }
        }

        return result


    }
}
