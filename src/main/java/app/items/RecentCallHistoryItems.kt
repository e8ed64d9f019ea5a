package app.items

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel

/** Date header of the per-number call history (text: the raw date of the day's first call). */
data class HeaderItem(val text: String)

/** One call of the per-number call history. */
data class RecentCallItem(val recentCallLog: RecentCallLogModel)
