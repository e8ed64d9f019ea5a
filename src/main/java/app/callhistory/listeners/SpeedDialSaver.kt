/*
 * Adds the given contact as a speed dial at the activity's position and then finishes the activity
 * after a short pause. It returns without saving if the position is -1, if the model is null, or
 * if either save flag is false.
 */
package app.callhistory.listeners

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import kotlinx.coroutines.delay

class SpeedDialSaver(
    private val activity: ViewContactActivity,
    private val model: ContactModel?,
    private val shouldSave: Boolean,
) {
    suspend fun save() {
        if (activity.position == -1) {
            return
        }
        val contact = model ?: return
        if (!shouldSave || !activity.canSaveSpeedDial) {
            return
        }
        activity.viewModel.value.addSpeedDial(
            SpeedDial(
                activity.position,
                contact
            )
        )
        // If the coroutine is cancelled during this pause, the speed dial stays added but the
        // activity is not finished.
        delay(500)
        activity.finish()
    }
}
