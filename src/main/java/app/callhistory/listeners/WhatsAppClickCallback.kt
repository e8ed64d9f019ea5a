package app.callhistory.listeners

import android.app.Activity
import app.utils.openWhatsApp
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity

/** Kind 1: the number picked in the WhatsApp popup opens a WhatsApp chat with it. */
class WhatsAppClickCallback(val activity: Activity, val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        openWhatsApp(activity, (item as NumberEntity).number)
    }
}
