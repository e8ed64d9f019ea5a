package app.calllog

import android.telephony.PhoneNumberUtils
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel

/** Keeps the stored calls whose number is the searched one (the per-number call history). */
class SearchNumberWorker(
    private val repository: ContactRepository,
    private val number: String,
) {
    operator fun invoke(allCalls: List<RecentCallLogModel>) {
        repository.refreshTrigger.value = allCalls.filter { PhoneNumberUtils.compare(it.recentCallNumber, number) }
    }
}
