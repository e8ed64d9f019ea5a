package app.callhistory.listeners;

/**
 * Pairs the pick callback with the popup holder, so one click handler can reach both.
 */
public final class SpeedDialPopupHolder {
    public final mc.l_2 listener;
    public final nc.n_2 popupHolder;

    public SpeedDialPopupHolder(SpeedDialLambda listener, nc.n_2 popupHolder) {
        this.listener = listener;
        this.popupHolder = popupHolder;
    }
}
