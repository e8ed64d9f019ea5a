/*
 * A WorkManager worker that starts a recycle-bin purge through the ContactRepository on an IO
 * coroutine and reports success at once.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.calllog.PurgeOldRecycleBin;
import app.calllog.ContactRepository;
import app.calllog.DispatcherProvider;

import kotlinx.coroutines.CoroutineScopeKt;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.ListenableWorker.Result.Success;

public final class CleanupWorker extends Worker {
    /**
     * This must be assigned before doWork runs; if it is still null, doWork throws the
     * uninitialized-property exception.
     */
    public ContactRepository dataSources;
    @Override
    public Result doWork() {
        ContactRepository contactRepository = this.dataSources;
        if (contactRepository != null) {
            // The purge runs in a new scope on the repository's IO dispatcher, and Success is
            // returned right after launch, so the work counts as finished before the purge
            // completes. If the purge fails, the result stays Success.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(((DispatcherProvider) contactRepository.getDispatchers()).ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurgeOldRecycleBin(contactRepository, null));
            return new Success(Data.EMPTY);
        } else {
            // This call always throws, so the null return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("dataSources");
            return null;
        }

    }

    public CleanupWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
