package app.listeners;

/**
 * Told how many rows are selected whenever a list's selection changes (the contacts tab and the
 * lists that share its row adapters).
 */
public interface ContactSelectionListener {
    void onSelectionCountChanged(int count);
}
