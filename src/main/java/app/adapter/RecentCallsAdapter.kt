/*
 * Turns RecentCallLogModel entries into a sectioned RecyclerView list of HeaderItem and
 * RecentCallItem rows. setItems groups the calls, puts a header before each group and submits the
 * flat list to ListAdapter. getItemViewType gives each call row a single, top, middle or bottom
 * shape from its neighbours, and onCreateViewHolder inflates that shape's layout. onBindViewHolder
 * fills the row with a preference-driven date and time and the icon, label and colour of its call
 * type. isLastInSection serves both the shape choice and the divider, so they agree on where a
 * section ends.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.helpers.CallManager
import app.items.HeaderItem
import app.items.RecentCallItem
import androidx.recyclerview.widget.ListAdapter
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import app.utils.formatDate
import app.utils.formatRelativeDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecentCallsAdapter(
    val context: Context,
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback(3)) {

    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder maps each to its own layout, and
     * the four call kinds all use RecentCallViewHolder2, differing only in layout.
     */
    companion object {
        private const val VIEW_TYPE_HEADER = 101
        private const val VIEW_TYPE_SINGLE = 102
        private const val VIEW_TYPE_TOP = 103
        private const val VIEW_TYPE_MIDDLE = 104
        private const val VIEW_TYPE_BOTTOM = 105
    }

    /**
     * True when the row ends its section, meaning it is the list's last row or the next row is a
     * HeaderItem; for rows [header, A, B, header, C], A gives false, B and C give true.
     */
    fun isLastInSection(position: Int): Boolean {
        val nextPosition = position + 1
        return nextPosition >= currentList.size || currentList[nextPosition] is HeaderItem
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside the list falls back to the middle kind instead of reading past the
        // list.
        if (position < 0 || position >= itemCount) return VIEW_TYPE_MIDDLE
        val currentItem = getItem(position)
        return when (currentItem) {
            is HeaderItem -> VIEW_TYPE_HEADER
            is RecentCallItem -> {
                val previousItem = if (position > 0) currentList[position - 1] else null
                val isFirstInSection = previousItem is HeaderItem || previousItem == null
                val isLastInSection = position == currentList.size - 1 || isLastInSection(position)
                // With rows [header, A, B, C, header, D], A is top, B is middle, C is bottom and
                // D, both first and last, is single.
                when {
                    isFirstInSection && isLastInSection -> VIEW_TYPE_SINGLE
                    isFirstInSection -> VIEW_TYPE_TOP
                    isLastInSection -> VIEW_TYPE_BOTTOM
                    else -> VIEW_TYPE_MIDDLE
                }
            }
            else -> VIEW_TYPE_MIDDLE
        }
    }

    /**
     * Shows the calls in the order given, under a header for each day; a header holds the raw
     * date of that day's first call, which onBindViewHolder formats.
     */
    fun setItems(calls: List<RecentCallLogModel>) {
        val rows = ArrayList<Any>()
        // groupBy keeps groups in the order their first call appears and calls within a group in
        // input order, so same-key calls that are not adjacent are pulled together; keys [X, Y, X]
        // give header X, calls 1 and 3, header Y, call 2.
        calls.groupBy { formatDate(it.recentCallDate) }.values.forEach { day ->
            rows.add(HeaderItem(day.first().recentCallDate))
            day.forEach { rows.add(RecentCallItem(it)) }
        }
        // ListAdapter diffs the new rows against the current ones off the main thread, so
        // currentList and getItem show the new rows only once that diff is applied.
        submitList(rows)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val currentItem = getItem(position)
        when (currentItem) {
            is HeaderItem -> {
                val headerText = currentItem.text
                // An empty header text leaves the reused view's text as it was; the cast holds
                // because header rows are created as DateViewHolder2, just as all other kinds are
                // created as RecentCallViewHolder2.
                if (headerText.isNotEmpty()) (holder as DateViewHolder2).dateText.text = formatRelativeDate(holder.itemView.context, headerText)
            }

            is RecentCallItem -> {
                val recentCallLog: RecentCallLogModel = currentItem.recentCallLog
                val recyclerViewItemRecentCallBinding = holder as RecentCallViewHolder2
                val context = context

                val datetime = recentCallLog.recentCallDate
                val preferences = CallManager.getPreferences()
                // Maps the system's short date pattern to a default display pattern
                val systemDateFormat = android.text.format.DateFormat.getDateFormat(preferences.context) as SimpleDateFormat
                // Lowercasing and dropping spaces puts the localized pattern into the keys' form:
                // "MM/dd/y" becomes "mm/dd/y" and picks "MM/dd/yyyy", while any unlisted pattern
                // falls back to "dd.MM.yyyy".
                val systemPattern = systemDateFormat.toLocalizedPattern().lowercase().replace(" ", "")
                val defaultDatePattern = when (systemPattern) {
                    "dmmmmy" -> "d MMMM yyyy"
                    "mmmmdy" -> "MMMM d yyyy"
                    "d.M.y" -> "dd.MM.yyyy"
                    "mm-dd-y" -> "MM-dd-yyyy"
                    "mm/dd/y" -> "MM/dd/yyyy"
                    "y-mm-dd" -> "yyyy-MM-dd"
                    "dd-mm-y" -> "dd-MM-yyyy"
                    "dd/mm/y" -> "dd/MM/yyyy"
                    else -> "dd.MM.yyyy"
                }
                // A stored "date_format" value wins; the derived pattern is used only when that
                // key is absent.
                val datePattern = preferences.preferences.getString("date_format", defaultDatePattern)!!
                val timePreferences = CallManager.getPreferences()
                val is24HourFormat = android.text.format.DateFormat.is24HourFormat(timePreferences.context)
                // The stored "use_24_hour_format" flag wins; without it the system 24-hour setting
                // chooses between "HH:mm" and the 12-hour "hh:mm a" with an AM/PM marker.
                val timePattern = if (timePreferences.preferences.getBoolean("use_24_hour_format", is24HourFormat)) "HH:mm" else "hh:mm a"
                val date = Date(datetime.toLong())
                // Date and time parts are joined by two spaces and formatted in the default
                // locale.
                val recentCallDate: String = SimpleDateFormat("$datePattern  $timePattern", Locale.getDefault()).format(date)

                // A reused row is cleared first, so a null or unlisted type shows no type and no
                // date rather than those of the row bound before.
                recyclerViewItemRecentCallBinding.dateTime.text = ""
                recyclerViewItemRecentCallBinding.callTypeIcon.setImageDrawable(null)
                recyclerViewItemRecentCallBinding.callType.text = ""
                val recentCallType = recentCallLog.recentCallType
                // The date line, with the duration after a comma, appears only when the call type
                // is non-empty.
                if (recentCallType != null && recentCallType.length > 0) {
                    recyclerViewItemRecentCallBinding.dateTime.text = "$recentCallDate, ${recentCallLog.recentCallDuration}"
                }
                val recentCallTypeModel = recentCallLog.recentCallType
                if (recentCallTypeModel != null) {
                    // Each listed type sets its own icon and label; missed calls colour the date
                    // line with textColor and the rest with default_icon_color, and declined calls
                    // reuse the incoming icon. Other values keep icon and label cleared and the
                    // colour unchanged.
                    when (recentCallTypeModel) {
                        "MISSED_CALLS" -> {
                            recyclerViewItemRecentCallBinding.callTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.call_missed))
                            recyclerViewItemRecentCallBinding.callType.text = context.getString(R.string.missed_call)
                            recyclerViewItemRecentCallBinding.dateTime.setTextColor(ContextCompat.getColor(context, R.color.textColor))
                        }

                        "INCOMING_CALLS" -> {
                            recyclerViewItemRecentCallBinding.callTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.call_incoming))
                            recyclerViewItemRecentCallBinding.callType.text = context.getString(R.string.incoming_call)
                            recyclerViewItemRecentCallBinding.dateTime.setTextColor(ContextCompat.getColor(context, R.color.default_icon_color))
                        }

                        "OUTGOING_CALLS" -> {
                            recyclerViewItemRecentCallBinding.callTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.call_outgoing))
                            recyclerViewItemRecentCallBinding.callType.text = context.getString(R.string.outgoing_call)
                            recyclerViewItemRecentCallBinding.dateTime.setTextColor(ContextCompat.getColor(context, R.color.default_icon_color))
                        }

                        "DECLINED_CALLS" -> {
                            recyclerViewItemRecentCallBinding.callTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.call_incoming))
                            recyclerViewItemRecentCallBinding.callType.text = context.getString(R.string.decline_call)
                            recyclerViewItemRecentCallBinding.dateTime.setTextColor(ContextCompat.getColor(context, R.color.default_icon_color))
                        }

                        "REJECTED_CALLS" -> {
                            recyclerViewItemRecentCallBinding.callTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.call_reject))
                            recyclerViewItemRecentCallBinding.callType.text = context.getString(R.string.rejected_call)
                            recyclerViewItemRecentCallBinding.dateTime.setTextColor(ContextCompat.getColor(context, R.color.default_icon_color))
                        }

                        "BLOCKED_CALLS" -> {
                            recyclerViewItemRecentCallBinding.callTypeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_new_block))
                            recyclerViewItemRecentCallBinding.callType.text = context.getString(R.string.blocked_call)
                            recyclerViewItemRecentCallBinding.dateTime.setTextColor(ContextCompat.getColor(context, R.color.default_icon_color))
                        }
                    }
                }

                // Uses the same test as the bottom and single kinds, so no divider shows before
                // the next header or at the list end.
                val isLast = isLastInSection(position)
                if (isLast) {
                    holder.divider.visibility = View.GONE
                } else {
                    holder.divider.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Layouts are inflated without attaching to parent, as RecyclerView requires; the throw is
        // never reached for kinds from getItemViewType.
        return when (viewType) {
            VIEW_TYPE_HEADER -> DateViewHolder2(
                LayoutInflater.from(parent.context).inflate(R.layout.recycler_view_with_text_item_layout, parent, false)
            )

            VIEW_TYPE_SINGLE -> RecentCallViewHolder2(
                LayoutInflater.from(parent.context).inflate(R.layout.item_single_recent_contact_activity_layout, parent, false)
            )

            VIEW_TYPE_TOP -> RecentCallViewHolder2(
                LayoutInflater.from(parent.context).inflate(R.layout.item_top_recent_contact_activity_layout, parent, false)
            )

            VIEW_TYPE_MIDDLE -> RecentCallViewHolder2(
                LayoutInflater.from(parent.context).inflate(R.layout.item_middle_recent_contact_activity_layout, parent, false)
            )

            VIEW_TYPE_BOTTOM -> RecentCallViewHolder2(
                LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_recent_contact_activity_layout, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
