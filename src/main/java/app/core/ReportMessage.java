/*
 * Message type with two int fields, bsl_fuse_ and bsl_per_sec_, and no presence bits. Its
 * registered default instance backs newBuilder, parseFrom and the dispatch hooks. parseFrom hands
 * a ByteChunk to ProtoMessage.parseMessage, and only bsl_fuse_ has a setter here.
 */
package app.core;

import proto.MethodKinds;

public final class ReportMessage extends ProtoMessage {
    private static final ReportMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * With no bitField0_, a zero value and an unset field look the same.
     */
    private int bsl_fuse_;
    private int bsl_per_sec_;

    public ReportMessage() {
    }

    static {
        ReportMessage instance = new ReportMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefault(ReportMessage.class, instance);
    }

    public static ReportMessageBuilder newBuilder() {
        return (ReportMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ReportMessage parseFrom(ByteChunk chunk, ExtensionTable registry) throws ProtoParseException {
        return (ReportMessage) ProtoMessage.parseMessage(DEFAULT_INSTANCE, chunk, registry);
    }

    public static void setBslFuse(ReportMessage message, int value) {
        // Only the value is stored, because this message tracks no presence.
        message.bsl_fuse_ = value;
    }

    public final int getBslFuse() {
        return this.bsl_fuse_;
    }

    public final int getBslPerSec() {
        return this.bsl_per_sec_;
    }

    @Override
    public final Object dispatch(int i, ProtoMessage message) {
        // Kind codes map the same way as in the other message types, and the schema info carries
        // two entries, one per field.
        switch (MethodKinds.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", ""};
                ReportMessage instance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(instance, "", objects);
            }
            case 3:
                return new ReportMessage();
            case 4:
                return new ReportMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // Double-checked locking on the volatile PARSER, with ReportMessage.class as the
                // lock.
                if (parser == null) {
                    synchronized (ReportMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
