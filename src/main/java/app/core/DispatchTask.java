/*
 * Runnable that hands an index and a value to an IndexedDispatcher, either at once or after
 * hopping onto the dispatcher's executor. A kind-0 task calls deliver directly; any other kind
 * posts a fresh kind-0 copy to owner.executor.
 */
package app.core;

public final class DispatchTask implements Runnable {
    public final int index;
    public final int kind;
    public final IndexedDispatcher owner;
    public final int value;

    public DispatchTask(IndexedDispatcher owner, int index, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        int index = this.index;
        IndexedDispatcher owner = this.owner;
        // Both paths end in deliver with index minus one. A task built with index 5 and value 7
        // ends in deliver(4, 7) either way, because only the kind-0 branch decrements and the
        // reposted copy keeps index 5.
        switch (kind) {
            case 0:
                index--;
                owner.deliver(index, value);
                return;
            default:
                owner.getClass();
                owner.executor.execute(new DispatchTask(owner, index, value, 0));
                return;
        }
    }
}
