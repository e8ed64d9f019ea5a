package app.callhistory.listeners;

/**
 * Marker for the generated component that injects the ViewContact screen; the component implementations in app.di
 * declare it.
 */
public interface ViewContactComponent {
}
