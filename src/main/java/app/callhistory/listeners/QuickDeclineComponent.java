package app.callhistory.listeners;

/**
 * Marker for the generated component that injects the QuickDeclineMessages screen; the component implementations in app.di
 * declare it.
 */
public interface QuickDeclineComponent {
}
