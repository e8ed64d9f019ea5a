/*
 * Immutable list over the first length slots of an array. It exposes the array and the range [0,
 * length) so that bulk copies can bypass get.
 */
package app.core2;

import app.core.CoreUtils;

public final class SingletonImmutableArray extends FrozenList {
    public static final SingletonImmutableArray EMPTY = new SingletonImmutableArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public SingletonImmutableArray(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // Copies to the start of the destination and returns the count copied, which the caller
        // can use as the next write offset.
        System.arraycopy(this.elements, 0, objArr, 0, this.length);
        return this.length;
    }

    @Override
    public final Object get(int i) {
        // The bounds check uses length, not the array size, so slots past length are unreachable.
        // The getClass call throws on a null element.
        CoreUtils.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        obj.getClass();
        return obj;
    }

    @Override
    public final int arrayEnd() {
        return this.length;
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
    public final int size() {
        return this.length;
    }
}
