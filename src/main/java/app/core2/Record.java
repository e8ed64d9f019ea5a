/*
 * A lite message holding a name, label, timestamp, ratio and score, plus a repeated list of
 * Records. Static setters store a value and set its bit in bitField, clearers reset both, and the
 * has methods test those bits. dynamicMethod answers numbered requests.
 */
package app.core2;

import java.util.ArrayList;
import java.util.List;

public final class Record extends LiteMessage {
    private static final Record DEFAULT_INSTANCE = new Record();
    /**
     * Presence bits are 1 for name, 2 for label, 4 for timestamp, 8 for score and 16 for ratio.
     */
    private int bitField;
    private long timestamp;
    private double ratio;
    private float score;
    private String name = "";
    private String label = "";
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(Record.class, DEFAULT_INSTANCE);
    }

    public static void clearLabel(Record record) {
        // -3 has every bit set except bit 2, so only the label's presence bit is cleared; for
        // example, bitField 7 becomes 5.
        record.bitField &= -3;
        record.label = DEFAULT_INSTANCE.label;
    }

    public static void setTimestamp(Record record, long timestamp) {
        record.bitField |= 4;
        record.timestamp = timestamp;
    }

    public static void clearTimestamp(Record record) {
        record.bitField &= -5;
        record.timestamp = 0;
    }

    public static void setRatio(Record record, double ratio) {
        record.bitField |= 16;
        record.ratio = ratio;
    }

    public static void clearRatio(Record record) {
        record.bitField &= -17;
        record.ratio = 0.0d;
    }

    public static void addItem(Record record, Record item) {
        ProtoList list = record.items;
        // Items start as the shared ProtoArrayList.EMPTY. A list not flagged mutable is first
        // swapped for a LiteMessage.mutableCopy, so the add goes to the copy.
        if (!((AbstractProtoList) list).mutable) {
            record.items = LiteMessage.mutableCopy(list);
        }
        record.items.add(item);
    }

    public static void addAllItems(Record record, ArrayList values) {
        ProtoList list = record.items;
        if (!((AbstractProtoList) list).mutable) {
            record.items = LiteMessage.mutableCopy(list);
        }
        AbstractLiteMessage.addAll(values, record.items);
    }

    public static void clearItems(Record record) {
        record.items = ProtoArrayList.EMPTY;
    }

    /**
     * Returns a fresh RecordBuilder made by createBuilder on the default instance, not the default
     * Record itself.
     */
    public static RecordBuilder getDefaultInstance() {
        return (RecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(Record record, String name) {
        // getClass throws NullPointerException on a null name before anything is written, so
        // bitField stays as it was.
        name.getClass();
        record.bitField |= 1;
        record.name = name;
    }

    public static void setLabel(Record record, String label) {
        label.getClass();
        record.bitField |= 2;
        record.label = label;
    }

    public final boolean hasRatio() {
        return (bitField & 16) != 0;
    }

    public final boolean hasScore() {
        return (bitField & 8) != 0;
    }

    public final boolean hasTimestamp() {
        return (bitField & 4) != 0;
    }

    public final boolean hasName() {
        return (bitField & 1) != 0;
    }

    public final boolean hasLabel() {
        return (bitField & 2) != 0;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request numbers are shifted by one: 1 returns byte 1, 3 the MessageInfo, 4 a new Record,
        // 5 a builder and 6 the default instance; 2 and every other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", "", "", "", "", Record.class};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Record();
            case 4:
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final double getRatio() {
        return this.ratio;
    }

    public final float getScore() {
        return this.score;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List getItemsList() {
        return this.items;
    }
}
