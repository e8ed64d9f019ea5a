/*
 * Read-only iterator over a RingBuffer's live elements, starting at the head and wrapping around
 * the capacity. computeHasNext is a small state machine that fetches the next value ahead of time,
 * so hasNext can be called repeatedly without advancing. next consumes the fetched value and
 * resets the state so the following call fetches again.
 */
package collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.ReadOnlyMarker;

public final class RingBufferIterator implements Iterator, ReadOnlyMarker {
    public final RingBuffer buffer;
    public int readIndex;
    /**
     * Elements still to be read; starts at the buffer size and counts down to zero.
     */
    public int remaining;
    public Object nextValue;
    public State state;

    public RingBufferIterator(RingBuffer ringBuffer) {
        this.buffer = ringBuffer;
        this.state = State.NotReady;
        this.remaining = ringBuffer.size();
        this.readIndex = ringBuffer.head;
    }

    public final boolean computeHasNext() {
        State state = this.state;
        State failed = State.Failed;
        if (state == failed) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Ordinal 0 is Ready, ordinal 2 is Done.
        int ordinal = state.ordinal();
        boolean result = true;
        if (ordinal == 0) {
            return true;
        }
        if (ordinal != 2) {
            // Set to Failed before fetching, so an exception during the fetch leaves the iterator
            // unusable rather than half advanced.
            this.state = failed;
            int count = this.remaining;
            if (count == 0) {
                this.state = State.Done;
            } else {
                RingBuffer ringBuffer = this.buffer;
                Object[] elements = ringBuffer.elements;
                int index = this.readIndex;
                Object value = elements[index];
                this.nextValue = value;
                this.state = State.Ready;
                // Wraps the index; with capacity 4, reading slot 3 moves the index to slot 0.
                this.readIndex = (index + 1) % ringBuffer.capacity;
                this.remaining = count - 1;
            }
            if (this.state == State.Ready) {
                return result;
            }
        }
        result = false;
        return result;
    }

    public final Object nextItem() {
        if (!computeHasNext()) {
            throw new NoSuchElementException();
        }
        // Back to NotReady so the next hasNext call fetches the following element instead of
        // returning this one again.
        this.state = State.NotReady;
        return this.nextValue;
    }

    public final void throwUnsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return computeHasNext();
    }

    @Override
    public final Object next() {
        return nextItem();
    }

    @Override
    public final void remove() {
        throwUnsupported();
        // Never reached, because the call above always throws.
        throw null;
    }
}
