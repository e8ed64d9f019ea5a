/*
 * Message type that holds an int version and an optional DeviceSettings, with a presence bit kept
 * in bitField0_. One default instance is created in the static block and registered with
 * ProtoMessage. newBuilder, parseFrom and parser all go through it. The generic message code calls
 * dispatch with a kind code to get a new instance, a builder, schema info, the default instance or
 * a parser that is created on first use.
 */
package app.core;

import proto.MethodKinds;

public final class DeviceConfigMessage extends ProtoMessage {
    private static final DeviceConfigMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Bit 1 records that settings_ was set through setSettings.
     */
    private int bitField0_;
    private DeviceSettings settings_;
    private int version_;

    public DeviceConfigMessage() {
    }

    static {
        // Registering the default lets ProtoMessage find it by class, for example when
        // parseMessage builds new instances.
        DeviceConfigMessage instance = new DeviceConfigMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefault(DeviceConfigMessage.class, instance);
    }

    public static DeviceConfigBuilder newBuilder() {
        return (DeviceConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static DeviceConfigMessage parseFrom(ByteChunk chunk, ExtensionTable registry) throws ProtoParseException {
        return (DeviceConfigMessage) ProtoMessage.parseMessage(DEFAULT_INSTANCE, chunk, registry);
    }

    public static ProtoParser parser() {
        return DEFAULT_INSTANCE.parserForType();
    }

    public static void setSettings(DeviceConfigMessage message, DeviceSettings settings) {
        message.settings_ = settings;
        // The bit is set whatever settings is, so a message stays marked as having settings once
        // this has been called.
        message.bitField0_ |= 1;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final DeviceSettings getSettings() {
        DeviceSettings settings = this.settings_;
        // An unset field reads as the shared DeviceSettings default instead of null, so callers
        // never need a null check.
        return settings == null ? DeviceSettings.getDefault() : settings;
    }

    @Override
    public final Object dispatch(int i, ProtoMessage message) {
        // Kinds 0 and 1 return the fixed byte 1 and null. Kind 2 returns schema info tied to the
        // default instance, kinds 3 to 5 return a new message, a new builder or the default, and
        // kind 6 returns the shared parser.
        switch (MethodKinds.ordinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", ""};
                DeviceConfigMessage instance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(instance, "", objects);
            }
            case 3:
                return new DeviceConfigMessage();
            case 4:
                return new DeviceConfigBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second check under the class lock stops two threads from each creating
                // one.
                if (parser == null) {
                    synchronized (DeviceConfigMessage.class) {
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
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
