package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Pairs an id with the SingletonProvider that built it. SingletonProvider uses ids 0 and 1.
 */
public final class IndexedProvider implements WorkerAssistedFactory {
    public final int id;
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
        // issue 3: the two workers and the data layer they take do not build yet; once they do:
        // 0 -> new CallReminderWorker(context, parameters) with sharedPreferencesHelper and
        // contactManager from the singleton component, 1 -> new CleanupWorker(context, parameters)
        // with dataSources (singleton dataSourcesProvider).
        throw new IllegalStateException("issue 3: worker " + this.id + " is not in the build yet");
    }
}
