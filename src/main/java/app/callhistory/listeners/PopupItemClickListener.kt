package app.callhistory.listeners

import android.view.View
import android.widget.PopupWindow
import app.popup.WhatsAppPopup

/** Kind 5: a row of the WhatsApp popup hands its item to the popup's callback and closes the window. */
class PopupItemClickListener(val popup: WhatsAppPopup, val item: Any?, val window: PopupWindow, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        popup.callback(item)
        window.dismiss()
    }
}
