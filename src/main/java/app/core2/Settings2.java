/*
 * A lite message with a name, a label and a nested PolicyMessage. The class registers its one
 * default instance on load and returns that instance from getDefaultInstance.
 */
package app.core2;

public final class Settings2 extends LiteMessage {
    private static final Settings2 DEFAULT_INSTANCE = new Settings2();
    private int bitField;
    private String name = "";
    private String label = "";
    private PolicyMessage policy;

    static {
        LiteMessage.registerDefaultInstance(Settings2.class, DEFAULT_INSTANCE);
    }

    public static Settings2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Requests are numbered from 1, as in Record; 2 and unknown numbers return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Settings2();
            case 4:
                // Builders come from ErrorFactory with kind 6, which seeds them with this class's
                // default instance.
                return new ErrorFactory(6, (Object) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
