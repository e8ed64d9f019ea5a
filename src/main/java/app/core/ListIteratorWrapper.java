/*
 * Read-only ListIterator on top of a TransformingIterator. Backward movement and index queries go
 * straight to the backing iterator, and elements returned by previous pass through the subclass's
 * map. add and set always throw UnsupportedOperationException.
 */
package app.core;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ListIteratorWrapper extends TransformingIterator implements ListIterator {
    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        return map(((ListIterator) this.backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * The iterator passed in must actually be a ListIterator; otherwise hasPrevious, previous and
     * the index methods fail with ClassCastException.
     */
    public ListIteratorWrapper(Iterator it) {
        super(it);
    }
}
