/*
 * A small protobuf-lite style message with a name, a timestamp and a presence bitField. A
 * registered default instance backs dispatch, which creates instances and ConsentBuilder builders.
 */
package app.core2;

public final class AppStatusMessage extends LiteMessage {
    private static final AppStatusMessage DEFAULT_INSTANCE;
    private String name;
    private int bitField;
    private long timestamp;

    @Override
    public final Object dispatch(int i) {
        // The same operation codes as the other messages apply: 1 returns byte 1, 3 the schema
        // info, 4 a new instance, 5 a ConsentBuilder and 6 the default instance. Any other code
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new AppStatusMessage();
            case 4:
                return new ConsentBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        AppStatusMessage AppStatusMessage = new AppStatusMessage();
        DEFAULT_INSTANCE = AppStatusMessage;
        LiteMessage.registerDefault(AppStatusMessage.class, AppStatusMessage);
    }

    public AppStatusMessage() {
        // name starts empty instead of null.
        this.name = "";
    }
}
