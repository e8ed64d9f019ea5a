/*
 * Concrete ProtoBuilder that adds nothing and passes its starting message straight to the
 * superclass.
 */
package app.core;

public final class SafeProtoBuilder extends ProtoBuilder {
    public SafeProtoBuilder(ProtoMessage message) {
        super(message);
    }
}
