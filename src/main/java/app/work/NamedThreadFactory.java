/*
 * Creates threads named with a prefix and a running count, for example WM.task-1 then WM.task-2
 * when daemon is true, or androidx.work-1 otherwise.
 */
package app.work;

import app.core.AdIdResolver;
import app.runtime.Intrinsics;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger threadCounter;

    public NamedThreadFactory(boolean daemon) {
        this.daemon = daemon;
        this.threadCounter = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // daemon only chooses the name prefix, because setDaemon is never called; incrementAndGet
        // keeps numbers unique across concurrent calls, starting at 1.
        return new Thread(runnable, AdIdResolver.newBuilder(this.daemon ? "WM.task-" : "androidx.work-").append(this.threadCounter.incrementAndGet()).toString());
    }
}
