/*
 * Defines a protocol-buffer style message for an ad request, holding a nested RequestConfig,
 * several int fields, a long expiry and a timeout. The generic ProtoMessage machinery calls
 * dispatch with a method id to obtain initialization state, schema, new instances, a builder, the
 * shared default instance or the parser. A static initializer creates the default instance and
 * registers it with ProtoMessage when the class loads.
 */
package app.core;

public final class AdRequestProto extends ProtoMessage {
    private RequestConfig config;
    private int flags;
    private int format;
    private int mode;
    private int status;
    private long expiryTime;
    /**
     * The timeout starts at 1000 on every new instance, including the default one, instead of
     * zero.
     */
    private int timeoutMillis = 1000;

    public AdRequestProto() {}

    public static AdRequestProto getDefaultInstance() { return DEFAULT_INSTANCE; }

    // Answers the generic message operations, selected by index.
    @Override
    public final Object dispatch(int method, ProtoMessage other) {
        // The raw id is mapped to a small index first, so the cases are indices, not ids; index 0
        // returns the constant 1 where AdSettingsProto returns a stored byte, and index 1 does
        // nothing.
        switch (protoutil.MethodIds.indexOf(method)) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: {
                return new SchemaInfo(DEFAULT_INSTANCE, "",
                    new Object[]{"", "", FieldVerifier.INSTANCE, "", "", "", "", ""});
            }
            case 3: return new AdRequestProto();
            case 4: return new SwitchingBuilder(25, null);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked lazy creation: the volatile PARSER is read outside the lock and
                // again inside it, so concurrent callers create at most one DefaultParser and all
                // get the same one.
                ProtoMarker parser = PARSER;
                if (parser == null) {
                    synchronized (AdRequestProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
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

    private static volatile ProtoMarker PARSER;
    private static final AdRequestProto DEFAULT_INSTANCE;

    static {
        // DEFAULT_INSTANCE is assigned before registration so that getDefaultInstance and dispatch
        // index 5 return the object that was registered.
        AdRequestProto adRequestProto = new AdRequestProto();
        DEFAULT_INSTANCE = adRequestProto;
        ProtoMessage.registerDefault(AdRequestProto.class, adRequestProto);
    }

    /**
     * Field numbers identify fields in the serialized form and do not follow declaration order:
     * the timeout is 1 and the config 2.
     */
    public static final int CONFIG_FIELD_NUMBER = 2;
    public static final int TIMEOUT_MILLIS_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int EXPIRY_TIME_FIELD_NUMBER = 6;
    public static final int MODE_FIELD_NUMBER = 4;
    public static final int FORMAT_FIELD_NUMBER = 3;
}
