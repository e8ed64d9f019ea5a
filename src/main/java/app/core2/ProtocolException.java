/*
 * An IOException for message parse failures. Its static factories each return a new exception with
 * one fixed text: invalid UTF-8, a negative embedded size, a general failure, or input that ended
 * inside a field.
 */
package app.core2;

import java.io.IOException;

public class ProtocolException extends IOException {
    /**
     * Set to 0 once, in the static block below.
     */
    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
    }

    /**
     * ProtocolMessageException subclasses this and passes its detail text straight through.
     */
    public ProtocolException(String str) {
        super(str);
    }

    public static ProtocolException invalidUtf8Exception() {
        return new ProtocolException("Protocol message had invalid UTF-8.");
    }

    public static ProtocolException negativeSizeException() {
        return new ProtocolException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtocolException parseFailureException() {
        return new ProtocolException("Failed to parse the message.");
    }

    public static ProtocolException truncatedMessageException() {
        return new ProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }
}
