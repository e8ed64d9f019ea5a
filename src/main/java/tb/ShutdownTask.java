/*
 * A Runnable that runs one of two shutdown actions, chosen by mode, on a target whose type depends
 * on the mode.
 */
package tb;

import java.io.IOException;

public final class ShutdownTask implements Runnable {
    public final int mode;
    public final Object target;

    public ShutdownTask(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Mode 0: the pending bytes in y are written to F if F exists and y.y is positive. Then F
        // is closed, then G. Each step catches its own IOException and reports it to p on the
        // connection's A, so a failure does not skip the later steps.
        switch (this.mode) {
            case 0:
                d_2 connection = (d_2) this.target;
                try {
                    // keeps the IOException catch below valid
                    if (false) {
                        throw (IOException) null;
                    }
                    if (connection.F != null && connection.y.y > 0L) {
                        connection.F.write(connection.y, connection.y.y);
                    }
                } catch (IOException e) {
                    ((o_2) connection.A).p(e);
                }
                connection.y.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (connection.F != null) {
                        connection.F.close();
                    }
                } catch (IOException e2) {
                    ((o_2) connection.A).p(e2);
                }
                try {
                    if (connection.G != null) {
                        connection.G.close();
                    }
                } catch (IOException e3) {
                    ((o_2) connection.A).p(e3);
                }
                break;
            default:
                // Any other mode runs transport.t on the executor o. It then takes lock k, sets D
                // to Integer.MAX_VALUE and calls t() while holding the lock.
                o_2 transport = (o_2) this.target;
                transport.getClass();
                transport.o.execute(transport.t);
                synchronized (transport.k) {
                    transport.D = Integer.MAX_VALUE;
                    transport.t();
                }
                break;
        }
    }
}
