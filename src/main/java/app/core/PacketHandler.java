/*
 * Handler contract: handle events with a context, process indexed packets (which may throw
 * ProcessingException), and reset.
 */
package app.core;

public interface PacketHandler {
    void handle(HandlerContext context, RecentCallsAdapter recentCallsAdapter, EventInfo eventInfo);

    void handleIndexed(int i, DataPacket packet) throws ProcessingException;

    void reset();
}
