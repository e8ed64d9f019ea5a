/*
 * Message type holding eight long metrics fields, each defaulting to -1, with presence bits in
 * bitField0_. The static setters each write one field and OR in its bit: 1 for start time, 4 for
 * bytes read, 8 for dropped frames, 0x10 for played frames and 0x20 for bitrate. A registered
 * default instance backs newBuilder and dispatch, which serves instances, builders, schema info
 * and a parser by kind code.
 */
package app.core;

import proto.MethodKinds;

public final class PlaybackMetricsMessage extends ProtoMessage {
    private static final PlaybackMetricsMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * -1 is the value a field has until it is set.
     */
    private long startTimeUs_ = -1;
    private long endTimeUs_ = -1;
    private long bytesRead_ = -1;
    private long framesDropped_ = -1;
    private long framesPlayed_ = -1;
    private long bitrate_ = -1;
    private long droppedBytes_ = -1;
    private long totalBytes_ = -1;
    /**
     * Setters OR in their bit whatever the value, so a field set to -1 still counts as present.
     */
    private int bitField0_;

    public PlaybackMetricsMessage() {
    }

    static {
        PlaybackMetricsMessage instance = new PlaybackMetricsMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefault(PlaybackMetricsMessage.class, instance);
    }

    public static PlaybackMetricsBuilder newBuilder() {
        return (PlaybackMetricsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setStartTimeUs(PlaybackMetricsMessage message, long value) {
        // The bit is set before the value is stored, but both writes finish before the setter
        // returns.
        message.bitField0_ |= 1;
        message.startTimeUs_ = value;
    }

    public static void setBytesRead(PlaybackMetricsMessage message, long value) {
        message.bitField0_ |= 4;
        message.bytesRead_ = value;
    }

    public static void setFramesDropped(PlaybackMetricsMessage message, long value) {
        message.bitField0_ |= 8;
        message.framesDropped_ = value;
    }

    public static void setFramesPlayed(PlaybackMetricsMessage message, long value) {
        message.bitField0_ |= 0x10;
        message.framesPlayed_ = value;
    }

    public static void setBitrate(PlaybackMetricsMessage message, long value) {
        message.bitField0_ |= 0x20;
        message.bitrate_ = value;
    }

    @Override
    public final Object dispatch(int i, ProtoMessage message) {
        // This mirrors the other message types: the kind code picks between a fixed byte, null,
        // schema info, a new message, a builder, the default, or the parser.
        switch (MethodKinds.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The array has one entry for each of the nine declared fields, counting
                // bitField0_.
                Object[] objects = {"", "", "", "", "", "", "", "", ""};
                PlaybackMetricsMessage instance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(instance, "", objects);
            }
            case 3:
                return new PlaybackMetricsMessage();
            case 4:
                return new PlaybackMetricsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The volatile field is read once without the lock and again under the class lock,
                // so at most one DefaultProtoParser is ever stored.
                if (parser == null) {
                    synchronized (PlaybackMetricsMessage.class) {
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
