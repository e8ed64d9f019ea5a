// Stand-in for Play Services Tasks (not served here): only the members the app calls.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** Tasks that are complete from the start; their listeners run through the given executor (main thread by default). */
public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Done<>(result, null);
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Done<>(null, e);
    }

    private static final class Done<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        Done(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        @Override public boolean isSuccessful() { return exception == null; }

        @Override public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> l) {
            return addOnSuccessListener(TaskExecutors.MAIN_THREAD, l);
        }
        @Override public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> l) {
            if (exception == null) executor.execute(() -> l.onSuccess(result));
            return this;
        }
        @Override public Task<TResult> addOnFailureListener(OnFailureListener l) {
            if (exception != null) TaskExecutors.MAIN_THREAD.execute(() -> l.onFailure(exception));
            return this;
        }
        @Override public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener l) {
            // Both arguments are ignored and the listener never runs. Play Services behaves the
            // same here, since a task made by forResult or forException is never canceled.
            return this;
        }
        @Override public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> l) {
            TaskExecutors.MAIN_THREAD.execute(() -> l.onComplete(this));
            return this;
        }
    }
}
