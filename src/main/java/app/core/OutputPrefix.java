/*
 * Labelled constants CRUNCHY, NO_PREFIX and TINK. toString returns the label, and equality is by
 * identity because equals is not overridden.
 */
package app.core;

public final class OutputPrefix {
    public static final OutputPrefix CRUNCHY = new OutputPrefix("CRUNCHY");
    public static final OutputPrefix NO_PREFIX = new OutputPrefix("NO_PREFIX");
    public static final OutputPrefix TINK = new OutputPrefix("TINK");
    public final String label;

    public OutputPrefix(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
