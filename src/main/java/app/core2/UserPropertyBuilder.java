/*
 * Builder type for AppInfoMessage, returned by its newBuilder method.
 */
package app.core2;

public final class UserPropertyBuilder extends MessageBuilder {
    public UserPropertyBuilder(LiteMessage message) {
        super(message);
    }
}
