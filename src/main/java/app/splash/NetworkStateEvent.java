/*
 * Immutable value holding one flag; toString renders it as, for example,
 * NetworkStateEvent(connected=false).
 */
package app.splash;

/**
 * A connectivity change, as BaseAdActivity.networkStateChanged receives it.
 */
public final class NetworkStateEvent {
    public final boolean connected;

    public NetworkStateEvent(boolean connected) {
        this.connected = connected;
    }

    @Override
    public String toString() {
        return "NetworkStateEvent(connected=" + connected + ")";
    }
}
