/*
 * Lets callers work on message objects passed as plain Object. They can measure, hash and compare
 * messages, merge one into another, fill one from a byte range tracked by a DecoderState, or write
 * one to an OutputWriter.
 */
package app.core2;

import app.core.DecoderState;

public interface MessageSchema {
    LiteMessage getDefaultInstance();

    int getSerializedSize(Object message);

    int hashCode(Object message);

    boolean areEqual(Object message, Object other);

    boolean isInitialized(Object message);

    void makeImmutable(Object message);

    void mergeFrom(Object message, Object other);

    void parseFrom(Object message, byte[] bytes, int offset, int limit, DecoderState state);

    void writeTo(Object message, OutputWriter writer);
}
