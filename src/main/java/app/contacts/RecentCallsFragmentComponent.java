package app.contacts;

/**
 * Marker for the generated component that injects the call-history tab; the component implementations in app.di
 * declare it.
 */
public interface RecentCallsFragmentComponent {
}
