package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import b7.Intrinsics;

import app.calllog.PurgeOldRecycleBin;
import app.calllog.ContactRepository2;
import app.calllog.DispatcherProvider;

import n7.CoroutineScopeKt;

import app.work.Data;
import app.work.Result;
import app.work.Success;

public final class CleanupWorker extends Worker {
    /**
     * This must be assigned before doWork runs, or doWork throws.
     */
    public ContactRepository2 dataSources;
    @Override
    public Result doWork() {
        ContactRepository2 contactRepository = this.dataSources;
        if (contactRepository != null) {
            // The purge is only launched on the IO dispatcher, so Success is returned before it
            // finishes and its errors never reach WorkManager.
            Intrinsics.launch(CoroutineScopeKt.CoroutineScope(((DispatcherProvider) contactRepository.dispatchers).ioDispatcher), null, 0, new PurgeOldRecycleBin(contactRepository, null), 3);
            return new Success(Data.EMPTY);
        } else {
            // This call throws, so the null return is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("dataSources");
            return null;
        }

    }

    public CleanupWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }
}
