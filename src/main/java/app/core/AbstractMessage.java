/*
 * Merges a serialized message held in a byte array into the message owned by a builder. It looks
 * up that message's schema through SchemaRegistry and turns failures into ProtoParseException or
 * unchecked exceptions.
 */
package app.core;

import java.io.IOException;

public abstract class AbstractMessage implements Cloneable {
    public final void mergeFrom(byte[] bytes, ExtensionTable registry) {
        try {
            int length = bytes.length;
            // The cast means mergeFrom only works when this object is a ProtoBuilder, and
            // prepareForWrite runs before the schema writes into builder.instance.
            ProtoBuilder builder = (ProtoBuilder) this;
            builder.prepareForWrite();
            try {
                SchemaRegistry.instance.schemaFor(builder.instance.getClass()).mergeFrom(builder.instance, bytes, 0, length, new DecoderState(registry));
            } catch (ProtoParseException e) {
                throw e;
            } catch (IndexOutOfBoundsException e) {
                // Reading past the end of the array means the bytes stopped partway through a
                // field, so this is reported as truncated input.
                throw ProtoParseException.truncated();
            } catch (IOException e) {
                throw new RuntimeException("Reading from byte array should not throw IOException.", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
