package app.contacts;

/**
 * Marker for the generated component that injects the keypad tab; the component implementations in app.di
 * declare it.
 */
public interface DialPadFragmentComponent {
}
