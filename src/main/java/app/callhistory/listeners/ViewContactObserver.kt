package app.callhistory.listeners

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity
import kotlinx.coroutines.flow.collectLatest

class ViewContactObserver(
    private val activity: ViewContactActivity,
) {
    suspend fun observe() {
        // collectLatest drops a pending update once newer contact rows arrive.
        activity.viewModel.value.repository.contacts.collectLatest {
            ViewContactListCoroutine(activity, null).invoke(it, null)
        }
    }
}
