/*
 * Defines a protocol-buffer style settings message with a repeated item list, three byte fields, a
 * nested SettingsMessage and two ints. dispatch answers the generic message operations by index.
 * These include an isInitialized byte that starts at 2 and is overwritten by index 1. The parser
 * is created lazily under a class lock, and the default instance is registered when the class
 * loads.
 */
package app.core;

public final class AdSettingsProto extends ProtoMessage {
    private ProtoList items = ProtoListImpl.EMPTY;
    private ByteData key = ByteData.EMPTY;
    /**
     * token and data start as the same ByteData object as key, so all three share one value until
     * a field is reassigned.
     */
    private ByteData token = key;
    private ByteData data = token;
    private SettingsMessage settings;
    private int flags;
    private int type;

    public static AdSettingsProto getDefaultInstance() { return DEFAULT_INSTANCE; }

    @Override
    public final Object dispatch(int method, ProtoMessage other) {
        switch (protoutil.MethodIds.indexOf(method)) {
            // Index 1 stores 0 when other is null and 1 otherwise, and index 0 returns the stored
            // byte; before any index 1 call it returns the initial 2.
            case 0: return isInitialized;
            case 1:
                isInitialized = (other == null) ? (byte) 0 : 1;
                return null;
            case 2: {
                return new SchemaInfo(DEFAULT_INSTANCE, "",
                    new Object[]{"", "", "", ItemProto.class, "", "", "", ""});
            }
            case 3: return new AdSettingsProto();
            case 4: return new IndexedBuilder(19, null);
            case 5: return DEFAULT_INSTANCE;
            case 6: {
                ProtoMarker parser = PARSER;
                if (parser == null) {
                    synchronized (AdSettingsProto.class) {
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
    /**
     * Though declared after dispatch, this is an instance field set on every construction, so the
     * default instance also starts at 2.
     */
    private byte isInitialized = 2;
    private static final AdSettingsProto DEFAULT_INSTANCE;

    static {
        AdSettingsProto instance = new AdSettingsProto();
        DEFAULT_INSTANCE = instance;
        ProtoMessage.registerDefault(AdSettingsProto.class, instance);
    }
}
