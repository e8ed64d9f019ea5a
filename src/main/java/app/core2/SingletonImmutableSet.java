/*
 * Immutable hash set that keeps elements in insertion order in one array and in an open-addressed
 * hash table in another. contains probes the table; iteration walks a cached list view of the
 * elements array. hashCode returns the value given at construction, and size bounds both copies
 * and iteration.
 */
package app.core2;

import java.util.Iterator;

public final class SingletonImmutableSet extends FrozenSet {
    public static final SingletonImmutableSet EMPTY;
    public static final Object[] EMPTY_ARRAY = null;
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient Object[] table;
    public final transient int tableMask;
    public final transient int size;

    public SingletonImmutableSet(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        this.elements = objArr;
        this.hashCodeValue = i;
        this.table = objArr2;
        this.tableMask = i2;
        this.size = i3;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] objArr = this.table;
            // A null argument, or an empty table as in EMPTY, returns false without hashing.
            if (objArr.length != 0) {
                // The hash is spread by a multiply, a 15-bit left rotate and a second multiply.
                // Linear probing then steps by one, wrapping through tableMask. For example, with
                // mask 7 and a spread hash of 13, the probe visits slots 5, 6, 7, then 8 & 7 = 0.
                // The loop ends only at a match or a null slot, so the table must always keep an
                // empty slot.
                int iRotateLeft = Integer.rotateLeft(obj.hashCode() * (-862048943), 15) * 461845907;
                while (true) {
                    int i = iRotateLeft & this.tableMask;
                    Object obj2 = objArr[i];
                    if (obj2 == null) {
                        return false;
                    }
                    if (obj2.equals(obj)) {
                        return true;
                    }
                    iRotateLeft = i + 1;
                }
            }
        }
        return false;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // Returns the element count copied, starting at destination index 0.
        System.arraycopy(this.elements, 0, objArr, 0, this.size);
        return this.size;
    }

    @Override
    public final int arrayEnd() {
        return this.size;
    }

    @Override
    public final int arrayStart() {
        return 0;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final Iterator iterator() {
        // The list view is built on the first iteration and reused after that.
        FrozenList list = this.cachedList;
        if (list == null) {
            list = asImmutableList();
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final SingletonImmutableArray asImmutableList() {
        Object[] objArr = this.elements;
        return FrozenList.fromArray(this.size, objArr);
    }

    static {
        // EMPTY uses one zero-length array as both elements and table, with size 0 and mask 0.
        Object[] objArr = new Object[0];
        EMPTY = new SingletonImmutableSet(0, 0, 0, objArr, objArr);
    }
}
