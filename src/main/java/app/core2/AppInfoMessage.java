/*
 * A protobuf-lite style message holding an app id, a repeated list of AppInfoEntry items, an
 * optional details sub-message, a version code and several flags, with field presence partly
 * tracked in bitField. One default instance, built in the static block and registered with
 * LiteMessage, serves as the prototype for newBuilder and for dispatch. Static setters change a
 * given instance in place.
 */
package app.core2;

public final class AppInfoMessage extends LiteMessage {
    private static final AppInfoMessage DEFAULT_INSTANCE;
    private String appId;
    private boolean enabled;
    private ProtoList items;
    private SpeedDialSaveCoroutine details;
    private int bitField;
    private int versionCode;
    private boolean flagA;
    private boolean flagB;
    private boolean active;

    public final SpeedDialSaveCoroutine getDetails() {
        SpeedDialSaveCoroutine speedDialSaveCoroutine = this.details;
        // When details is unset this returns the shared default instance, so callers never receive
        // null.
        return speedDialSaveCoroutine == null ? SpeedDialSaveCoroutine.getDefaultInstance() : speedDialSaveCoroutine;
    }

    public final AppInfoEntry getItem(int i) {
        return (AppInfoEntry) this.items.get(i);
    }

    public final String getAppId() {
        return this.appId;
    }

    public final ProtoList getItemsList() {
        return this.items;
    }

    public final int getVersionCode() {
        return this.versionCode;
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final boolean isActive() {
        return this.active;
    }

    public static UserPropertyBuilder newBuilder() {
        return (UserPropertyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int i) {
        // The operation code is shifted down by one: code 1 returns byte 1, 3 the MessageInfo
        // schema, 4 a fresh instance, 5 a builder and 6 the default instance. Code 2 and any other
        // value return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", AppInfoEntry.class, "", "", "", "", ""});
            case 3:
                return new AppInfoMessage();
            case 4:
                return new UserPropertyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean hasBitOne() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasFlagA() {
        return this.flagA;
    }

    public final boolean hasFlagB() {
        return this.flagB;
    }

    public final boolean hasDetails() {
        // Bit 8 records details presence, but getDetails checks the field for null rather than
        // this bit.
        return (this.bitField & 8) != 0;
    }

    public final boolean hasBitSixtyFour() {
        return (this.bitField & 64) != 0;
    }

    public static void setItem(AppInfoMessage AppInfoMessage, int i, AppInfoEntry entry) {
        ProtoList protoList = AppInfoMessage.items;
        // When the list's mutable flag is false it is swapped for LiteMessage.mutableCopy's
        // result, so set only writes to a list flagged mutable.
        if (!((AbstractProtoList) protoList).mutable) {
            AppInfoMessage.items = LiteMessage.mutableCopy(protoList);
        }
        AppInfoMessage.items.set(i, entry);
    }

    public static void setAppId(AppInfoMessage AppInfoMessage, String str) {
        // Bit 2 records that appId was set explicitly, which the empty-string default cannot show.
        AppInfoMessage.bitField |= 2;
        AppInfoMessage.appId = str;
    }

    static {
        // The default instance must exist before dispatch or newBuilder can run, because both read
        // DEFAULT_INSTANCE.
        AppInfoMessage AppInfoMessage = new AppInfoMessage();
        DEFAULT_INSTANCE = AppInfoMessage;
        LiteMessage.registerDefault(AppInfoMessage.class, AppInfoMessage);
    }

    public AppInfoMessage() {
        // appId starts empty and items starts as the shared empty list, so getAppId, getItemsList
        // and getItemsCount never see null on a new instance.
        ProtoArrayList empty = ProtoArrayList.EMPTY;
        this.appId = "";
        this.items = empty;
    }
}
