package app.dialogs;

/**
 * Told by FilterDialogFragment when a new filter is saved (the call-history tab reloads its list).
 */
public interface FilterChangeListener {
    void loadRecentCalls();
}
