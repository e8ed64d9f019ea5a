@file:JvmName("CommonExtensions")

package extensions

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's helpers its listeners call: show, hide and test a view's visibility (below, the
 * Kotlin runtime checks they make through this class).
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

/*
 * The checks and the coroutine start the callers of this class make through it; each is the
 * Kotlin runtime's own.
 */
fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

fun checkExpressionNotNull(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)

fun throwUninitialized(propertyName: String) = Intrinsics.throwUninitializedPropertyAccessException(propertyName)

fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

/** Starts [block] in [scope] (in [context] when given), as CoroutineScope.launch does. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
