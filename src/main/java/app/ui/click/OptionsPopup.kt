package app.ui.click

import android.widget.PopupWindow

/** A popup of option rows: ClickDispatcher kind 0 runs a row's own listener, then closes the popup. */
class OptionsPopup(val window: PopupWindow) {
    fun dismiss(reason: Int) = window.dismiss()
}
