/*
 * A final ProtocolException subtype that adds nothing but its own constructor.
 */
package app.core2;

public final class ProtocolMessageException extends ProtocolException {
    public ProtocolMessageException(String detailMessage) {
        super(detailMessage);
    }
}
