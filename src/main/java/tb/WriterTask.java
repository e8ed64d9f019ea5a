/*
 * A task of type b3.d_2 that moves bytes buffered in a connection's y out to its F. It does this
 * under the lock x in two variants chosen by mode. Each variant copies out the pending data and
 * clears its own flag while holding the lock, then writes outside the lock. Mode 0 also subtracts
 * from the counter J the amount it took.
 */
package tb;

import app.core.m0_2;

public final class WriterTask extends b3.d_2 {
    public final int mode;
    public final d_2 writer;

    public WriterTask(d_2 connection, int mode) {
        super(connection);
        this.mode = mode;
        this.writer = connection;
        if (mode != 1) {
            ac.b_2.b();
            m0_2 tag = ac.a_2.b;
        } else {
            ac.b_2.b();
            m0_2 tag2 = ac.a_2.b;
        }
    }

    @Override
    public final void b() {
        switch (this.mode) {
            case 0:
                ac.b_2.d();
                ac.b_2.a();
                int count = 0;
                fd.g_2 buffer = new fd.g_2();
                try {
                    // Only the move out of y and the flag change happen under x. The slower write
                    // to F happens after the lock is released.
                    synchronized (this.writer.x) {
                        fd.g_2 pending = this.writer.y;
                        buffer.write(pending, pending.d());
                        d_2 connection = this.writer;
                        connection.C = false;
                        // The J value is saved now so that only this amount is removed later. J
                        // may grow during the write. For example, J = 3 when taken, plus 2 added
                        // meanwhile, minus 3 leaves 2.
                        count = connection.J;
                    }
                    // If this write throws, J is not reduced, though the bytes have already left
                    // y.
                    this.writer.F.write(buffer, buffer.y);
                    synchronized (this.writer.x) {
                        this.writer.J -= count;
                    }
                } finally {
                    ac.b_2.f();
                }
                break;
            default:
                ac.b_2.d();
                ac.b_2.a();
                fd.g_2 flushBuffer = new fd.g_2();
                try {
                    synchronized (this.writer.x) {
                        fd.g_2 pending = this.writer.y;
                        // This variant takes every byte in y (pending.y), where mode 0 takes
                        // pending.d().
                        flushBuffer.write(pending, pending.y);
                        d_2 connection = this.writer;
                        connection.D = false;
                    }
                    this.writer.F.write(flushBuffer, flushBuffer.y);
                    // Only this variant flushes F after writing.
                    this.writer.F.flush();
                } finally {
                    ac.b_2.f();
                }
        }
    }
}
