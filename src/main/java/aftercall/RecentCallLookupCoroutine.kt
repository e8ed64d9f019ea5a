/*
 * Observes the call-log store's query for a phone number and hands each emitted value to the
 * after-call activity; a null number does nothing.
 */
package aftercall

import androidx.lifecycle.viewModelScope
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.activity.AfterCallActivity
import app.calllog.dao.recentCallByPhoneNumber
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

suspend fun RecentCallLookupCoroutine(
    phoneNumber: String?,
    activity: AfterCallActivity,
) {
    phoneNumber?.let { number ->

        val viewModel = activity.viewModel
        // stateIn starts at null and subscribes upstream only on first collection, so the activity
        // first receives null; collect never completes, suspending until cancelled.
        val flow =
            viewModel.store.dao
                .recentCallByPhoneNumber(number)
                .stateIn(viewModel.viewModelScope, SharingStarted.Lazily, null)
        flow.collect { r -> activity.recentCallCollector(r) }
    }
}
