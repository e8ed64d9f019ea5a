/*
 * Executor base whose tasks come back as observable futures. Both newTaskFor overrides wrap the
 * work in a ListenableTask, so every submit path inherited from AbstractExecutorService yields
 * one. The submit overrides and the submitRunnable and submitCallable helpers only cast that
 * result. Subclasses still supply execution and shutdown.
 */
package app.core;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public abstract class AbstractListeningExecutorService extends AbstractExecutorService implements ListeningExecutorService {
    public final future.ObservableFuture submitRunnable(Runnable task) {
        return (future.ObservableFuture) super.submit(task);
    }

    public final future.ObservableFuture submitCallable(Callable task) {
        return (future.ObservableFuture) super.submit(task);
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // Executors.callable adapts the runnable so the task completes with the given value once
        // the runnable returns.
        return new ListenableTask(Executors.callable(runnable, obj));
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final Future submit(Runnable task) {
        // The cast holds because newTaskFor always builds a ListenableTask.
        return (future.ObservableFuture) super.submit(task);
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final RunnableFuture newTaskFor(Callable callable) {
        return new ListenableTask(callable);
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final Future submit(Runnable runnable, Object value) {
        return (future.ObservableFuture) super.submit(runnable, value);
    }

    @Override // java.util.concurrent.AbstractExecutorService
    public final Future submit(Callable callable) {
        return (future.ObservableFuture) super.submit(callable);
    }
}
