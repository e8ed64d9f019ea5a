package app.core;

public final class KeyPrefix {
    public static final KeyPrefix NO_PREFIX;
    public static final KeyPrefix LEGACY = new KeyPrefix("LEGACY");
    public static final KeyPrefix TINK = new KeyPrefix("TINK");
    public static final KeyPrefix CRUNCHY = new KeyPrefix("CRUNCHY");
    public final String name;

    public KeyPrefix(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    static {
        NO_PREFIX = new KeyPrefix("NO_PREFIX");
    }
}
