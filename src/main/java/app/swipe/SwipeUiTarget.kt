package app.swipe

/**
 * A tab that parked a number while the call permission was asked: once the permission is granted
 * (MainActivity's permission result) it places the call for that number.
 */
interface SwipeUiTarget {
    fun onNumberConfirmed()
}
