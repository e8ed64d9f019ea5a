/*
 * Holds two parallel arrays of the same length, one of plain values and one of ThreadElement
 * handles, addressed by a shared slot index.
 */
package app.heap;

import core.ThreadElement;
import scope.ExecutionContext;

public final class SlotArrays {
    public final Object[] values;
    public final ThreadElement[] handles;

    public SlotArrays(ExecutionContext coroutineContext, int size) {
        this.values = new Object[size];
        this.handles = new ThreadElement[size];
    }
}
