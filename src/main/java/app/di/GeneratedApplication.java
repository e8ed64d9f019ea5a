/*
 * Base application class that creates the singleton component lazily through an
 * ApplicationComponentManager. On the first onCreate it injects the ContactApplication subclass,
 * then calls the parent's onCreate. Injection builds a HiltWorkerFactory that maps two worker
 * class names to their factories and stores it, together with the shared SwipePrefs, in fields of
 * ContactApplication.
 */
package app.di;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication;

import app.calling.SwipePrefs;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.MapBuilder;

import java.util.Map;

import app.welvevan.AdHostActivity;

import java.util.Objects;

public abstract class GeneratedApplication extends AdHostActivity implements GeneratedComponentManager<Object> {
    /**
     * Guards onCreate so injection runs at most once per instance.
     */
    public boolean componentInjected;
    public final ApplicationComponentManager manager;

    public GeneratedApplication() {
        id.a_2.a(-272213332004758L);
        this.componentInjected = false;
        this.manager = new ApplicationComponentManager(new i5.i_2(this, 27));
    }

    @Override // ob.b_2
    public final Object generatedComponent() {
        return this.manager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            // Even slots hold a worker class name and odd slots the provider for that worker; the
            // pairs become the factory map below.
            Object[] objArr = new Object[4];
            objArr[0] = "com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CallReminderWorker";
            AppSingletonComponent component = (AppSingletonComponent) this.manager.generatedComponent();
            // Throws ClassCastException if the running application is not a ContactApplication.
            ContactApplication contactApplication = (ContactApplication) this;
            SingletonComponentImpl singletonComponentImpl = (SingletonComponentImpl) component;
            // idFactoryProvider yields the IndexedProvider with id 0, which builds
            // CallReminderWorker; dispatcherProvider yields id 1, which builds CleanupWorker.
            objArr[1] = singletonComponentImpl.idFactoryProvider;
            objArr[2] = "com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CleanupWorker";
            objArr[3] = singletonComponentImpl.dispatcherProvider;
            Objects.requireNonNull(objArr[1], "com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CallReminderWorker");
            Objects.requireNonNull(objArr[3], "com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CleanupWorker");
            Map workerFactories = MapBuilder.newMapBuilder(2).put(objArr[0], objArr[1]).put(objArr[2], objArr[3]).build();
            contactApplication.appComponent = new HiltWorkerFactory(workerFactories);
            contactApplication.sharedPreferencesHelper = (SwipePrefs) singletonComponentImpl.sharedPreferencesHelperProvider.get();
        }
        // Runs after injection, so the fields are already set when the parent's onCreate executes.
        super.onCreate();
    }
}
