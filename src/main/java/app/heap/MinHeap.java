/*
 * Array-backed binary min-heap of HeaderViewHolder nodes ordered by compareTo. Each node stores
 * its own array index, kept current by swap, which lets removeAt take any node by position rather
 * than only the root. The element count lives in the volatile _size and is read and written only
 * through sizeUpdater, while items is allocated on the first insert and doubled when full.
 */
package app.heap;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import core.HeaderViewHolder;
import core.RecentCallsAdapter;
import runtime.Checks;

public class MinHeap {
    private volatile int _size;
    /**
     * Slots 0 to size-1 hold the heap; the parent of slot i is (i-1)/2 and its children are 2i+1
     * and 2i+2, while slots from size onward are null.
     */
    public HeaderViewHolder[] items;
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(MinHeap.class, "_size");

    /**
     * Requires this instance to be a RecentCallsAdapter, since the node's owner is set through
     * that cast. Capacity starts at 4 and doubles when size reaches it: inserting a fifth node
     * copies four slots into an array of 8. The node takes the first free slot, records that
     * index, and sifts up.
     */
    public final void insert(HeaderViewHolder node) {
        node.setHeap((RecentCallsAdapter) this);
        HeaderViewHolder[] heapArray = this.items;
        AtomicIntegerFieldUpdater updater = sizeUpdater;
        if (heapArray == null) {
            HeaderViewHolder[] newArray = new HeaderViewHolder[4];
            this.items = newArray;
            heapArray = newArray;
        } else if (updater.get(this) >= heapArray.length) {
            Object copyOf = Arrays.copyOf(heapArray, updater.get(this) * 2);
            Checks.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            HeaderViewHolder[] grownArray = (HeaderViewHolder[]) copyOf;
            this.items = grownArray;
            heapArray = grownArray;
        }
        int currentSize = updater.get(this);
        updater.set(this, currentSize + 1);
        heapArray[currentSize] = node;
        node.index = currentSize;
        siftUp(currentSize);
    }

    /**
     * Removes the node at index by swapping it with the last node, then restores order from index:
     * up if the moved node is smaller than its parent, otherwise down. For example, with 5 nodes,
     * removeAt(1) shrinks size to 4, swaps slots 1 and 4, sifts slot 1, and returns the node now
     * in slot 4 after clearing its owner, index (set to -1) and slot. Removing the last slot skips
     * the swap, and a heap whose items was never allocated fails the null check.
     */
    public final HeaderViewHolder removeAt(int index) {
        HeaderViewHolder[] heapArray = this.items;
        Checks.checkNotNull(heapArray);
        AtomicIntegerFieldUpdater updater = sizeUpdater;
        updater.set(this, updater.get(this) - 1);
        if (index < updater.get(this)) {
            swap(index, updater.get(this));
            int parent = (index - 1) / 2;
            boolean movedUp = false;
            if (index > 0) {
                HeaderViewHolder current = heapArray[index];
                Checks.checkNotNull(current);
                HeaderViewHolder parentNode = heapArray[parent];
                Checks.checkNotNull(parentNode);
                if (current.compareTo(parentNode) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    movedUp = true;
                }
            }
            if (!movedUp) {
                // Sift down: pick the smaller child, taking the left one on a tie, and stop once
                // the node is not greater than that child or has no children.
                while (true) {
                    int doubled = index * 2;
                    int child = doubled + 1;
                    if (child >= updater.get(this)) {
                        break;
                    }
                    HeaderViewHolder[] currentArray = this.items;
                    Checks.checkNotNull(currentArray);
                    int right = doubled + 2;
                    if (right < updater.get(this)) {
                        HeaderViewHolder rightNode = currentArray[right];
                        Checks.checkNotNull(rightNode);
                        HeaderViewHolder leftNode = currentArray[child];
                        Checks.checkNotNull(leftNode);
                        if (rightNode.compareTo(leftNode) < 0) {
                            child = right;
                        }
                    }
                    HeaderViewHolder node = currentArray[index];
                    Checks.checkNotNull(node);
                    HeaderViewHolder childNode = currentArray[child];
                    Checks.checkNotNull(childNode);
                    if (node.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        HeaderViewHolder removed = heapArray[updater.get(this)];
        Checks.checkNotNull(removed);
        removed.setHeap(null);
        removed.index = -1;
        heapArray[updater.get(this)] = null;
        return removed;
    }

    /**
     * Moves the node up while its parent compares greater; equal keys stop the climb, so a
     * duplicate never passes an equal parent.
     */
    public final void siftUp(int index) {
        while (index > 0) {
            HeaderViewHolder[] heapArray = this.items;
            Checks.checkNotNull(heapArray);
            int parent = (index - 1) / 2;
            HeaderViewHolder parentNode = heapArray[parent];
            Checks.checkNotNull(parentNode);
            HeaderViewHolder node = heapArray[index];
            Checks.checkNotNull(node);
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            swap(index, parent);
            index = parent;
        }
    }

    /**
     * Exchanges two slots and rewrites both nodes' index fields, which is what keeps every node's
     * index equal to its array position.
     */
    public final void swap(int first, int second) {
        HeaderViewHolder[] heapArray = this.items;
        Checks.checkNotNull(heapArray);
        HeaderViewHolder secondNode = heapArray[second];
        Checks.checkNotNull(secondNode);
        HeaderViewHolder firstNode = heapArray[first];
        Checks.checkNotNull(firstNode);
        heapArray[first] = secondNode;
        heapArray[second] = firstNode;
        secondNode.index = first;
        firstNode.index = second;
    }
}
