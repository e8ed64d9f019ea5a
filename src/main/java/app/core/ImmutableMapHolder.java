/*
 * Wraps a Map so that equality, hash code and text all come from the map alone. EMPTY is one
 * shared holder over an empty unmodifiable map.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapHolder {
    /** Shared instance backed by an empty unmodifiable map. */
    public static final ImmutableMapHolder EMPTY;
    /**
     * The constructor stores the map as given, without copying it, so a caller that keeps a
     * reference can still change it.
     */
    public final Map map;

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a holder, including null, is unequal. Two holders are equal
        // exactly when their maps are.
        if (!(obj instanceof ImmutableMapHolder)) {
            return false;
        }
        ImmutableMapHolder immutableMapHolder = (ImmutableMapHolder) obj;
        return this.map.equals(immutableMapHolder.map);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    public ImmutableMapHolder(Map map) {
        this.map = map;
    }

    static {
        // Built in the static block so EMPTY is assigned once, when the class is loaded.
        HashMap map = new HashMap();
        EMPTY = new ImmutableMapHolder(Collections.unmodifiableMap(map));
    }
}
