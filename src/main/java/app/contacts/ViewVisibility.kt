package app.contacts

import android.view.View

/** The contacts tab's view helpers: show or hide a view, and give a view a click action. */

fun show(view: View) {
    view.visibility = View.VISIBLE
}

fun showView(view: View) {
    view.visibility = View.VISIBLE
}

/** Hides the view and gives its space back (GONE). */
fun hide(view: View) {
    view.visibility = View.GONE
}

/** Runs [action] with the clicked view on every click. */
fun setClickAction(view: View, action: (View) -> Any?) {
    view.setOnClickListener { action(it) }
}
