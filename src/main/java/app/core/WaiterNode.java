package app.core;

/**
 * Node of a list of waiting threads. The no-argument constructor records the calling thread, while
 * SENTINEL records none.
 */
public final class WaiterNode {
    public static final WaiterNode SENTINEL = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread waiter;

    public WaiterNode() {
        SettableResult.atomics.setWaiterThread(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread.
    public WaiterNode(int i) {
    }
}
