/*
 * A message holding a version number and a list of RecordEntry items. A single default instance is
 * registered when the class loads; it backs newBuilder and several dynamicMethod replies. The item
 * list starts as the shared empty list and is replaced by a mutable copy before its first add.
 */
package app.core;

public final class RecordList extends MessageBase {
    private static final RecordList defaultInstance;
    private static volatile ProtoMarker parser;
    private int version_;
    private MessageList items_ = ArrayMessageList.EMPTY;

    static {
        RecordList r = new RecordList();
        defaultInstance = r;
        MessageBase.registerDefaultInstance(RecordList.class, r);
    }

    public static RecordListBuilder newBuilder() {
        return (RecordListBuilder) defaultInstance.createBuilder();
    }

    public static void setVersion(RecordList record, int version) {
        record.version_ = version;
    }

    public static void addItem(RecordList record, RecordEntry item) {
        MessageList current = record.items_;
        MessageList copy = current;
        // A list that is not mutable is swapped for a mutable copy first, so this method never
        // adds to the shared empty list.
        if (!((AbstractMessageList) current).mutable) {
            record.items_ = MessageBase.mutableCopy(copy);
        }
        record.items_.add(item);
    }

    @Override
    public final Object dynamicMethod(int op, MessageBase arg) {
        // Operation index 0 returns byte 1, 1 returns null, 2 returns message info, 3 a new
        // message, 4 a builder, 5 the default instance and 6 the shared parser. Any other index
        // throws.
        switch (util.SwitchOrdinals.indexOf(op)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] os = {"", "", RecordEntry.class};
                RecordList defaultInstance = RecordList.defaultInstance;
                return new MessageInfo(defaultInstance, "", os);
            }
            case 3:
                return new RecordList();
            case 4:
                return new RecordListBuilder(RecordList.defaultInstance);
            case 5:
                return RecordList.defaultInstance;
            case 6: {
                // This is double-checked locking. The volatile field lets the unlocked read see a
                // fully built parser, and the second check under the class lock stops two threads
                // from each installing their own.
                ProtoMarker parser = RecordList.parser;
                if (parser == null) {
                    synchronized (RecordList.class) {
                        parser = RecordList.parser;
                        if (parser == null) {
                            parser = new DefaultParser();
                            RecordList.parser = parser;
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
