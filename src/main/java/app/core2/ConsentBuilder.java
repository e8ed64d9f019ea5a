/*
 * Builder type for AppStatusMessage, constructed from its default instance.
 */
package app.core2;

public final class ConsentBuilder extends MessageBuilder {
    public ConsentBuilder(LiteMessage message) {
        super(message);
    }
}
