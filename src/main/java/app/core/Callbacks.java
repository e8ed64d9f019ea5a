/*
 * Callbacks for start, enable changes, packets (which may throw ProcessingException), events, and
 * progress codes with values.
 */
package app.core;

public interface Callbacks {
    void onStart();

    void onEnabled(boolean enabled);

    void onPacket(DataPacket packet) throws ProcessingException;

    void onEvent(RecentCallsAdapter recentCallsAdapter, EventInfo eventInfo);

    void onProgress(int code, long value);
}
