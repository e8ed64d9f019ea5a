/*
 * A coroutine body with no suspension point. invokeSuspend works out a cutoff from the current
 * time and calls the bin-clearing task's call() directly on the calling thread, then returns Unit.
 * It has no CoroutinesRoom wrapper, unlike clearOlderThan.
 */
package app.calllog;

import app.calllog.dao.TrashClearTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * CleanupWorker's job: deletes the recycle-bin entries older than the bin's period (RETENTION_DAYS;
 * the period the app used is not in the tree).
 */
public final class PurgeOldRecycleBin extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long RETENTION_DAYS = 30;
    public final ContactRepository repository;

    public PurgeOldRecycleBin(ContactRepository contactRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = contactRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurgeOldRecycleBin(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once. The
        // scope argument is only cast and is never read.
        return ((PurgeOldRecycleBin) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Converts days to milliseconds in long arithmetic: 30 × 24 × 60 × 60 × 1000 =
        // 2,592,000,000 ms, which is beyond the Int range.
        long cutoff = System.currentTimeMillis() - RETENTION_DAYS * 24L * 60 * 60 * 1000;
        new TrashClearTask(this.repository.getFavoriteDao(), cutoff).call();
        return Unit.INSTANCE;
    }
}
