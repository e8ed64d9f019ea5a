/*
 * Creates a new empty TreeMap on each createMap call, sorted by the comparator given at
 * construction.
 */
package app.core;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class TreeMapFactory extends util.PermissionUtils {
    public final Comparator comparator;

    public TreeMapFactory(OrderingComparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final Map createMap() {
        return new TreeMap(this.comparator);
    }
}
