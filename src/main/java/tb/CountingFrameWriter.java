package tb;

import app.core.cr1;

import java.io.IOException;
import java.util.List;

public final class CountingFrameWriter implements vb.b_2 {
    public final d_2 connection;
    public final vb.b_2 delegate;

    public CountingFrameWriter(d_2 connection, vb.j_2 frameWriter) {
        this.connection = connection;
        this.delegate = frameWriter;
    }

    @Override
    public final void E(int i, vb.a_2 errorCode) throws IOException {
        // The counter is raised before the delegate call, so it counts the attempt even if the
        // delegate then throws.
        this.connection.I++;
        this.delegate.E(i, errorCode);
    }

    @Override
    public final void F(cr1 settings) throws IOException {
        this.connection.I++;
        this.delegate.F(settings);
    }

    @Override
    public final void O(boolean z, int i, List list) throws IOException {
        this.delegate.O(z, i, list);
    }

    @Override
    public final void P(cr1 settings) throws IOException {
        this.delegate.P(settings);
    }

    public final void closeWriter() throws IOException {
        this.delegate.close();
    }

    @Override
    public final void close() throws IOException {
        // close goes through closeWriter, so both end up closing the delegate.
        closeWriter();
    }

    @Override
    public final void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    public final void data(boolean z, int i, fd.g_2 buffer, int i2) throws IOException {
        this.delegate.data(z, i, buffer, i2);
    }

    @Override
    public final void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public final void l0(vb.a_2 errorCode, byte[] bArr) throws IOException {
        this.delegate.l0(errorCode, bArr);
    }

    @Override
    public final int maxDataLength() {
        return this.delegate.maxDataLength();
    }

    @Override
    public final void ping(boolean z, int i, int i2) throws IOException {
        if (z) {
            // A ping whose first argument is false is forwarded without being counted.
            this.connection.I++;
        }
        this.delegate.ping(z, i, i2);
    }

    @Override
    public final void windowUpdate(int i, long j) throws IOException {
        this.delegate.windowUpdate(i, j);
    }
}
