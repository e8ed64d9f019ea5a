package app.utils

/**
 * Main-screen section named by a VisibilityEvent.
 */
enum class Section {
    CONTACT
}
