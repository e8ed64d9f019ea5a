/*
 * Owns a four-thread pool for disk work and builds the main-thread Handler that ArchTaskExecutor
 * posts through.
 */
package taskexecutor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import executor.BaseTaskExecutor;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor extends BaseTaskExecutor {
    public final ExecutorService diskExecutor;
    public final Object lock;
    /**
     * Stays null until ArchTaskExecutor.postToMainThread first creates it while holding lock.
     */
    public volatile Handler mainHandler;

    public DefaultTaskExecutor() {
        Object obj = new Object();
        this.lock = obj;
        // Threads come from NamedThreadFactory variant 0, so they are named arch_disk_io_0,
        // arch_disk_io_1 and so on.
        this.diskExecutor = Executors.newFixedThreadPool(4, new NamedThreadFactory(this));
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper);
        }
        // Below API 28, the Handler constructor taking a Looper, a Callback and a boolean is
        // reached by reflection with true as the flag. If that constructor can't be found or
        // accessed, or it throws, a plain Handler on the same looper is returned instead.
        try {
            return (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
