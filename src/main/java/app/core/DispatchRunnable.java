/*
 * A Runnable with two jobs, chosen by the constructor used. Kind 0 delivers one event to every
 * live listener in a set. Kind 1 feeds one finished input future into a combining future at a
 * given index.
 */
package app.core;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final int code;

    public DispatchRunnable(CopyOnWriteArraySet listeners, int type, ListenerEvent event) {
        this.kind = 0;
        this.payload = listeners;
        this.code = type;
        this.extra = event;
    }

    public DispatchRunnable(CombiningFuture future, futures.CallbackFuture completion, int type) {
        this.kind = 1;
        this.payload = future;
        this.extra = completion;
        this.code = type;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int i = this.code;
                // The set's iterator walks a snapshot, so listeners added or removed during
                // delivery do not affect this pass.
                Iterator iterator = ((CopyOnWriteArraySet) this.payload).iterator();
                while (iterator.hasNext()) {
                    ListenerEvent event = (ListenerEvent) this.extra;
                    ListenerEntry entry = (ListenerEntry) iterator.next();
                    // Released entries are skipped. A code of -1 adds no flag, but the entry is
                    // still marked pending and notified.
                    if (!entry.released) {
                        if (i != -1) {
                            entry.flags.add(i);
                        }
                        entry.pending = true;
                        event.invoke(entry.listener);
                    }
                }
                return;
            }
            default: {
                CombiningFuture future = (CombiningFuture) this.payload;
                futures.CallbackFuture value = (futures.CallbackFuture) this.extra;
                int type = this.code;
                future.getClass();
                try {
                    // A cancelled input clears the combined future's inputs and cancels it without
                    // interrupting.
                    if (value.isCancelled()) {
                        future.inputs = null;
                        future.cancel(false);
                    } else {
                        Throwable cause;
                        try {
                            future.setValueAt(type, FutureUtil.getDoneValue(value));
                        } catch (ExecutionException e) {
                            cause = e.getCause();
                            future.handleFailure(cause);
                        } catch (Throwable e) {
                            cause = e;
                            future.handleFailure(cause);
                        }
                    }
                } finally {
                    // This runs on every path, including cancellation and failure, so each run
                    // counts its input as finished exactly once.
                    future.completeOne(null);
                }
            }
        }
    }
}
