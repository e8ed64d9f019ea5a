package app.extensions

import android.view.View
import android.widget.EditText

/** The app's view helpers used by the tabs: show/hide, and typing one character at the cursor. */
fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Keeps the view's place in the layout. */
fun View.hide() {
    visibility = View.INVISIBLE
}

fun View.reveal() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Replaces the selection (or inserts at the cursor) with [c], like a typed key. */
fun EditText.insertChar(c: Char) {
    val start = selectionStart.coerceAtLeast(0)
    val end = selectionEnd.coerceAtLeast(0)
    text.replace(minOf(start, end), maxOf(start, end), c.toString())
}
