package app.contacts;

/**
 * Marker for the generated component that injects the contacts tab; the component implementations in app.di
 * declare it.
 */
public interface ContactsFragmentComponent {
}
