/*
 * Same shape as OutputPrefix but a separate type: three labelled constants, toString gives the
 * label, and equality stays identity-based without an equals override.
 */
package app.core;

public final class OutputPrefixType {
    public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");
    public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX");
    public static final OutputPrefixType TINK = new OutputPrefixType("TINK");
    public final String label;

    public OutputPrefixType(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
