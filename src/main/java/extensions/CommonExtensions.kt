@file:JvmName("CommonExtensions")

package extensions

import android.view.View

/**
 * The app's helpers its listeners call: show, hide and test a view's visibility.
 */
fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/** Makes a view visible again after it was made INVISIBLE. */
fun View.unhide() {
    visibility = View.VISIBLE
}

/** Hides the view and gives its space back (GONE). */
fun View.hide() {
    visibility = View.GONE
}

fun View.isViewVisible(): Boolean = visibility == View.VISIBLE

fun View.isVisible(): Boolean = visibility == View.VISIBLE

/** Shows the view by fading it in from transparent. */
fun View.reveal() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(200L).start()
}

/** Shows the view by fading it in from its current alpha. */
fun View.showAnimated() {
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(200L).start()
}
