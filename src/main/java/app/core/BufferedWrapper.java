/*
 * A ProtoBuilder subclass that only wraps the given message.
 */
package app.core;

public final class BufferedWrapper extends ProtoBuilder {
    public BufferedWrapper(ProtoMessage message) {
        super(message);
    }
}
