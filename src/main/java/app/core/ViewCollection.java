/*
 * Collection view over the values of one backing structure, chosen by kind: 0 is a MultiMapping
 * backed by MapBackedMultiMapping, 1 is a CompactMap, and 2 or any other value is a plain Map.
 * Size, iteration, clearing and removals act directly on the backing object. For kind 2, removal
 * methods first try AbstractCollection's iterator-based versions. If those throw
 * UnsupportedOperationException, they fall back to deleting matching entries by key.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ViewCollection extends AbstractCollection {
    public final int kind;
    public final Object data;

    public ViewCollection(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void clear() {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                ((MapBackedMultiMapping) ((MultiMapping) data)).clearAll();
                return;
            case 1:
                ((CompactMap) data).clear();
                return;
            default:
                ((Map) data).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        boolean next;
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                // Kind 0 answers true as soon as any group collection in the map view holds obj;
                // kind 1 uses AbstractCollection's scan over iterator.
                for (Collection it : (Iterable<Collection>) ((ViewCollection) ((GroupedMap) ((MultiMapping) data).asMapView()).groupValues())) {
                    if (it.contains(obj)) {
                        next = true;
                        return next;
                    }
                }
                next = false;
                return next;
            case 2:
                return ((Map) data).containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        // Only kind 2 asks the map directly; the others use AbstractCollection's check, which
        // compares size to zero.
        switch (this.kind) {
            case 2:
                return ((Map) this.data).isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                MapBackedMultiMapping it = (MapBackedMultiMapping) ((MultiMapping) data);
                // getClass only rejects a null mapping; MultiValueIterator yields the values of
                // every key.
                it.getClass();
                return new MultiValueIterator(it);
            case 1:
                CompactMap compactMap = (CompactMap) data;
                Map delegate = compactMap.delegateOrNull();
                // When delegateOrNull returns a map, its values iterator is used; otherwise a
                // CompactMapIterator built with 2 walks the CompactMap.
                return delegate != null ? delegate.values().iterator() : new CompactMapIterator(compactMap, 2);
            default:
                Iterator entryIterator = ((Map) data).entrySet().iterator();
                return new EntryValueIterator(entryIterator);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 2:
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    Map map = (Map) this.data;
                    Iterator it = map.entrySet().iterator();
                    Map.Entry entry;
                    do {
                        if (!it.hasNext()) {
                            return false;
                        }
                        entry = (Map.Entry) it.next();
                    } while (!CommonBase.objectsEqual(obj, entry.getValue()));
                    map.remove(entry.getKey());
                    return true;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean removed;
        switch (this.kind) {
            case 2:
                // A null collection is rejected here, before either path runs.
                collection.getClass();
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Example: map {a=1, b=2, c=1} with collection [1] collects a and c, removes
                    // both, and returns true.
                    Set set = new HashSet();
                    Map map = (Map) this.data;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    removed = map.keySet().removeAll(set);
                    break;
                }
            default:
                return super.removeAll(collection);
        }
        return removed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean retained;
        switch (this.kind) {
            case 2:
                collection.getClass();
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Example: {a=1, b=2, c=1} retaining [1] keeps a and c, drops b, and returns
                    // true. It returns false when every value is in collection.
                    Set set = new HashSet();
                    Map map = (Map) this.data;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    retained = map.keySet().retainAll(set);
                    break;
                }
            default:
                return super.retainAll(collection);
        }
        return retained;
    }

    @Override
    public final int size() {
        int kind = this.kind;
        Object data = this.data;
        switch (kind) {
            case 0:
                // Reads the mapping's totalSize field instead of summing the groups.
                return ((MapBackedMultiMapping) ((MultiMapping) data)).totalSize;
            case 1:
                return ((CompactMap) data).size();
            default:
                return ((Map) data).size();
        }
    }

    /**
     * Shorthand for a view over a plain Map, the same as kind 2.
     */
    public ViewCollection(Map map) {
        this.kind = 2;
        this.data = map;
    }
}
