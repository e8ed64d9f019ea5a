/*
 * Process-wide executor that posts to the main thread through a Handler on the main looper, which
 * its DefaultTaskExecutor builds lazily.
 */
package taskexecutor;

import android.os.Looper;

import executor.BaseTaskExecutor;

public final class ArchTaskExecutor extends BaseTaskExecutor {
    public static final ArchExecutor diskIoFactory = new ArchExecutor(1);
    public final DefaultTaskExecutor defaultExecutor = new DefaultTaskExecutor();
    public static volatile ArchTaskExecutor instance = null;

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock once it is set,
     * and the second null check inside the lock stops two threads from each creating an instance.
     */
    public static ArchTaskExecutor getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (ArchTaskExecutor.class) {
            if (instance == null) {
                instance = new ArchTaskExecutor();
            }
        }
        return instance;
    }

    @Override
    public final boolean isMainThread() {
        // Compares threads rather than loopers, so this is true only on the thread that owns the
        // main looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public final void postToMainThread(Runnable runnable) {
        DefaultTaskExecutor executor = this.defaultExecutor;
        // The handler is built once, under the delegate's lock, and reused afterwards; because
        // mainHandler is volatile, other threads see it after this check.
        if (executor.mainHandler == null) {
            Object lock = executor.lock;
            synchronized (lock) {
                if (executor.mainHandler == null) {
                    executor.mainHandler = DefaultTaskExecutor.createHandler(Looper.getMainLooper());
                }
            }
        }
        executor.mainHandler.post(runnable);
    }
}
