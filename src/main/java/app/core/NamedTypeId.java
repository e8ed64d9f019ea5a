/*
 * Carries a name and reports the same fixed type tag, 1852994675, for every instance.
 */
package app.core;

public final class NamedTypeId implements TypeTagged {
    public final String name;

    public NamedTypeId(String name) {
        this.name = name;
    }

    @Override
    public final int typeTag() {
        return 1852994675;
    }
}
