/*
 * Creates WorkManager workers on request and fills their injected fields from the singleton
 * component, choosing the worker by a fixed id. HiltWorkerFactory finds one of these by worker
 * class name and calls create.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.calllog.ContactRepository;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CallReminderWorker;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CleanupWorker;

import app.calling.CallNotifier;
import app.calling.SwipePrefs;

public final class IndexedProvider implements WorkerAssistedFactory {
    public final int id;
    /**
     * The SingletonProvider that built this factory; only its singletonImpl is used, to reach the
     * shared providers.
     */
    public final SingletonProvider owner;

    public IndexedProvider(SingletonProvider singletonProvider, int i) {
        this.id = i;
        this.owner = singletonProvider;
    }

    /**
     * Id 0 builds CallReminderWorker, id 1 CleanupWorker, with the fields they have injected.
     */
    @Override
    public final ListenableWorker create(Context context, WorkerParameters parameters) {
        // Only id 1 is tested; every other id, not just 0, falls through to CallReminderWorker.
        if (this.id == 1) {
            CleanupWorker worker = new CleanupWorker(context, parameters);
            // Each create returns a new worker, but dataSourcesProvider caches one
            // ContactRepository, so all workers share it.
            worker.dataSources = (ContactRepository) this.owner.singletonImpl.dataSourcesProvider.get();
            return worker;
        }
        // Id 0: CallReminderWorker, with sharedPreferencesHelper and contactManager (the
        // CallNotifier that contactManagerProvider builds) from the singleton component.
        CallReminderWorker worker = new CallReminderWorker(context, parameters);
        worker.sharedPreferencesHelper = (SwipePrefs) this.owner.singletonImpl.sharedPreferencesHelperProvider.get();
        worker.contactManager = (CallNotifier) this.owner.singletonImpl.contactManagerProvider.get();
        return worker;
    }
}
