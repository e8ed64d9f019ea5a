package calling

import android.app.Activity
import android.content.Intent
import android.telecom.PhoneAccountHandle
import android.view.KeyEvent
import android.widget.EditText
import app.utils.getPhoneAccountHandleForNumber

/**
 * The in-call screen's helpers: typing a dialpad key into the input, and the SIM of a call that
 * waits for one.
 */
object InCallHelpers {

    /** Types [c] into the dialpad input at its cursor, as a key press would. */
    @JvmStatic
    fun addCharacter(editText: EditText, c: Char) {
        editText.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCodeOf(c), 0))
        editText.dispatchKeyEvent(KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCodeOf(c), 0))
    }

    private fun keyCodeOf(c: Char): Int = when (c) {
        in '0'..'9' -> KeyEvent.KEYCODE_0 + (c - '0')
        '*' -> KeyEvent.KEYCODE_STAR
        '+' -> KeyEvent.KEYCODE_PLUS
        else -> KeyEvent.KEYCODE_POUND
    }

    /** The SIM remembered for [number], if any, is handed to [onSelected]. */
    @JvmStatic
    fun handlePhoneAccountSelection(activity: Activity, intent: Intent?, number: String, onSelected: (PhoneAccountHandle) -> Unit) {
        val handle = activity.getPhoneAccountHandleForNumber(number) ?: return
        onSelected(handle)
    }
}
