/*
 * A Runnable that defers a static TransportManager call on the given manager until run() is
 * invoked, on whatever thread runs it.
 */
package app.transport;

import com.google.firebase.perf.transport.TransportManager;

// Runs one of two TransportManager tasks, chosen by action.
public final class TransportTask implements Runnable {
    public final TransportManager transportManager;

    public final int action;

    public TransportTask(TransportManager transportManager, int action) {
        this.action = action;
        this.transportManager = transportManager;
    }

    @Override
    public final void run() {
        // Only 0 selects e(); every other value, negative ones included, goes to a().
        switch (this.action) {
            case 0:
                TransportManager.e(this.transportManager);
                return;
            default:
                TransportManager.a(this.transportManager);
                return;
        }
    }
}
