package state;

/** The loading state of the dialer screen; it starts INITIAL. */
public enum UiState {
    INITIAL
}
