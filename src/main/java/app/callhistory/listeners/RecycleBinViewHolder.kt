package app.callhistory.listeners

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity

/**
 * Fills the quick-reply dialog with one emission of the stored messages (followed by the default
 * ones), through QuickMessagesCoroutine.
 */
class RecycleBinViewHolder(
    private val inflater: LayoutInflater,
    private val layout: LinearLayout,
    private val activity: CallingActivity,
    private val list: List<*>,
) {
    operator fun invoke(messages: Any?) {
        QuickMessagesCoroutine(inflater, layout, activity, list, null).invoke(messages, null)
    }
}
