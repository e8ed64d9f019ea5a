/*
 * One iterator class serving four sources, picked by constructor and recorded in mode. Mode 0
 * reads an UnmodifiableLazyStringList, mode 1 the keys of a KeyedValues, mode 3 StringListView
 * items, and mode 2 walks a ByteSequence rope leaf by leaf. For the string sources, iterator holds
 * the underlying Iterator and next casts each element to String. For ropes, iterator holds a stack
 * of unfinished RopeSequence nodes and current holds the next leaf to return. remove throws in
 * every mode.
 */
package app.core2;

import bytes.ByteSequence;
import bytes.LeafSequence;
import bytes.RopeSequence;
import bytes.StringListView;
import config.KeyedValues;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NodeIterator implements Iterator {
  /**
   * Typed Object because it holds an Iterator in modes 0, 1 and 3 and an ArrayDeque of rope nodes
   * in mode 2.
   */
  public final Object iterator;
  public int mode;
  public Iterable current;

  public NodeIterator(ByteSequence root) {
    mode = 2;
    if (root instanceof RopeSequence) {
      RopeSequence parent = (RopeSequence) root;
      // The stack starts with the root's depth as capacity. It is filled down the left spine, so
      // current starts at the leftmost leaf and the stack holds the ancestors whose right subtrees
      // are still unvisited.
      ArrayDeque<RopeSequence> deque = new ArrayDeque<RopeSequence>(parent.depth);
      iterator = deque;
      deque.push(parent);
      ByteSequence node = parent.left;
      while (node instanceof RopeSequence) {
        RopeSequence child = (RopeSequence) node;
        ((ArrayDeque<RopeSequence>) iterator).push(child);
        node = child.left;
      }
      current = (LeafSequence) node;
    } else {
      // A root that is not a rope is treated as a single leaf with no stack, so it is the only
      // element returned.
      iterator = null;
      current = (LeafSequence) root;
    }
  }

  /**
   * The int argument is not used; this behaves exactly like the one-argument constructor.
   */
  public NodeIterator(ByteSequence root, int ignored) {
    this(root);
  }

  public NodeIterator(StringListView keySet) {
    mode = 3;
    this.current = keySet;
    iterator = keySet.items.iterator();
  }

  public NodeIterator(KeyedValues collection) {
    mode = 1;
    this.current = collection;
    iterator = collection.map.keySet().iterator();
  }

  public NodeIterator(UnmodifiableLazyStringList list) {
    mode = 0;
    this.current = list;
    iterator = list.delegate.iterator();
  }

  /**
   * Returns current and sets up the next leaf. It pops an ancestor and walks down the left spine
   * of that ancestor's right subtree, pushing rope nodes along the way, and skips empty leaves.
   * For rope (A, (B, C)), the calls return A, then B, then C, and after C the stack is empty, so
   * current becomes null.
   */
  public final LeafSequence advance() {
    LeafSequence result = (LeafSequence) this.current;
    if (result != null) {
      while (true) {
        ArrayDeque<RopeSequence> deque = (ArrayDeque<RopeSequence>) iterator;
        if (deque == null || deque.isEmpty()) {
          break;
        }
        ByteSequence node = ((RopeSequence) ((ArrayDeque<RopeSequence>) iterator).pop()).right;
        while (node instanceof RopeSequence) {
          RopeSequence child = (RopeSequence) node;
          ((ArrayDeque<RopeSequence>) iterator).push(child);
          node = child.left;
        }
        LeafSequence leaf = (LeafSequence) node;
        if (!leaf.isEmpty()) {
          current = leaf;
          return result;
        }
      }
      current = null;
      return result;
    }
    // Reached only when current is already null, meaning the rope is exhausted.
    throw new NoSuchElementException();
  }

  @Override
  public final boolean hasNext() {
    // Mode 2 answers from the leaf precomputed by advance. The other modes ask the wrapped
    // iterator.
    return switch (mode) {
      case 0 -> ((Iterator) iterator).hasNext();
      case 1 -> ((Iterator) iterator).hasNext();
      case 2 -> current != null;
      default -> ((Iterator) iterator).hasNext();
    };
  }

  @Override
  public final Object next() {
    return switch (mode) {
      case 0 -> (String) ((Iterator) iterator).next();
      case 1 -> (String) ((Iterator) iterator).next();
      case 2 -> advance();
      default -> (String) ((Iterator) iterator).next();
    };
  }

  @Override
  public final void remove() {
    switch (mode) {
      case 0: {
        throw new UnsupportedOperationException();
      }
      case 1: {
        throw new UnsupportedOperationException("Remove not supported");
      }
      case 2: {
        throw new UnsupportedOperationException();
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }
}
