/*
 * Turns collection of the activity view model's contactsFlow into a suspend lambda over a
 * CoroutineScope, so the object can be launched as a coroutine body. Each emitted value goes to a
 * newly built RecycleBinViewHolder that shares this loader's inflater, layout, activity and list.
 */
package app.callhistory.listeners

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CallingActivityLoader(
    private val inflater: LayoutInflater,
    private val layout: LinearLayout,
    private val activity: CallingActivity,
    private val list: List<*>,
) : suspend (CoroutineScope) -> Unit {
    /** The form the click listener builds it in, with the (unused) continuation slot. */
    constructor(inflater: LayoutInflater, layout: LinearLayout, activity: CallingActivity, list: List<*>, continuation: Continuation<*>?) :
        this(inflater, layout, activity, list)

    /**
     * The scope argument is ignored, so load runs in whatever coroutine invokes this object.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // collectLatest cancels an unfinished holder call when a newer value arrives, and load
        // suspends until the flow completes or its coroutine is cancelled.
        activity.viewModel.value.contactsFlow.collectLatest {
            RecycleBinViewHolder(
                inflater,
                layout,
                activity,
                list
            ).invoke(it)
        }
    }
}
