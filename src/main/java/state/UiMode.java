package state;

/** The display mode of the dialer screen; it starts DEFAULT. */
public enum UiMode {
    DEFAULT
}
