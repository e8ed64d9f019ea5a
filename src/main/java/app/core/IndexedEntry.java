/*
 * Map entry backed by a CompactMap's parallel key and value arrays, which caches the slot index of
 * its key. While the map has a delegate map, reads and writes go straight to it. Otherwise
 * refreshIndex finds the key again whenever the cached index is stale, so the entry stays usable
 * after other entries move.
 */
package app.core;

import java.util.Map;

public final class IndexedEntry extends BaseMapEntry {
    public int index;
    public final Object key;
    public final CompactMap table;

    public IndexedEntry(CompactMap table, int index) {
        super();
        this.table = table;
        this.key = table.keys()[index];
        this.index = index;
    }

    public final void refreshIndex() {
        int current = this.index;
        Object entryKey = this.key;
        CompactMap table = this.table;
        // The cached index is stale if it is -1, past the current size, or now holds a different
        // key. indexOf then gives the new slot, or -1 when the key is gone.
        if (current == -1 || current >= table.size() || !CommonUtils.safeEquals(entryKey, table.keys()[this.index])) {
            this.index = table.indexOf(entryKey);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        CompactMap table = this.table;
        Map delegateOrNull = table.delegateOrNull();
        Object entryKey = this.key;
        if (delegateOrNull != null) {
            return delegateOrNull.get(entryKey);
        }
        refreshIndex();
        int current = this.index;
        // A removed key reads as null.
        if (current == -1) {
            return null;
        }
        return table.values()[this.index];
    }

    @Override
    public final Object setValue(Object newValue) {
        CompactMap table = this.table;
        Map delegateOrNull = table.delegateOrNull();
        Object entryKey = this.key;
        if (delegateOrNull != null) {
            return delegateOrNull.put(entryKey, newValue);
        }
        refreshIndex();
        int current = this.index;
        if (current == -1) {
            // Setting a removed key adds it back to the map and reports no previous value.
            table.put(entryKey, newValue);
            return null;
        }
        Object[] values = table.values();
        Object oldValue = values[this.index];
        int position = this.index;
        table.values()[position] = newValue;
        return oldValue;
    }
}
