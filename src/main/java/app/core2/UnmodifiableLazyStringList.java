/*
 * Read-only list view over a LazyStrings delegate. Reads, size and the underlying list pass
 * straight through, and every mutator throws. makeImmutable returns this same view, and iteration
 * uses NodeIterator and ReadOnlyListIterator.
 */
package app.core2;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList implements RandomAccess, LazyStrings {
  public final LazyStrings delegate;

  public UnmodifiableLazyStringList(LazyStrings delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void addByteString(ByteData byteString) {
    // Add, set and remove are not overridden, so AbstractList already throws
    // UnsupportedOperationException for them too.
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object get(int index) {
    // The delegate is cast to MutableLazyStrings here, so get throws ClassCastException for any
    // other LazyStrings implementation.
    return ((MutableLazyStrings) delegate).get(index);
  }

  @Override
  public final Object getRaw(int index) {
    return delegate.getRaw(index);
  }

  @Override
  public final Iterator iterator() {
    // This constructor puts NodeIterator in mode 0, iterating the delegate and casting each
    // element to String.
    return new NodeIterator(this);
  }

  @Override
  public final LazyStrings makeImmutable() {
    return this;
  }

  @Override
  public final ListIterator listIterator(int index) {
    return new ReadOnlyListIterator(this, index);
  }

  @Override
  public final int size() {
    return delegate.size();
  }

  @Override
  public final List getUnderlyingList() {
    return delegate.getUnderlyingList();
  }
}
