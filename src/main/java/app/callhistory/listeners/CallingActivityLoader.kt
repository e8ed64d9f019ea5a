package app.callhistory.listeners

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity
import kotlinx.coroutines.flow.collectLatest

class CallingActivityLoader(
    private val inflater: LayoutInflater,
    private val layout: LinearLayout,
    private val activity: CallingActivity,
    private val list: List<*>,
) {
    suspend fun load() {
        // collectLatest cancels a still-running render when a new contacts list arrives, so only
        // the newest list finishes drawing.
        activity.viewModel.value.contactsFlow.collectLatest {
            // Each emission builds a fresh RecycleBinViewHolder over the same layout and list.
            RecycleBinViewHolder(
                inflater,
                layout,
                activity,
                list
            ).invoke(it)
        }
    }
}
