package app.callhistory.listeners;

/**
 * Marker for the generated component that injects the Calling screen; the component implementations in app.di
 * declare it.
 */
public interface BlockedViewHolder {
}
