package app.di;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication;

import app.calling.SwipePrefs;

import app.util.set.v_2;

import app.welvevan.u_2;

import n7.t_2;

/**
 * Base application that sets up the dependency graph before the inherited onCreate runs.
 */
public abstract class GeneratedApplication extends u_2 implements ob.b_2 {
    public boolean componentInjected;
    public final mb.g_2 manager;

    public GeneratedApplication() {
        id.a_2.a(-272213332004758L);
        this.componentInjected = false;
        this.manager = new mb.g_2(new i5.i_2(this, 27));
    }

    @Override // ob.b_2
    public final Object generatedComponent() {
        return this.manager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        // componentInjected keeps this block to a single run even if onCreate is called again.
        if (!this.componentInjected) {
            this.componentInjected = true;
            // Two pairs in order: a worker class name, then the provider registered for it.
            Object[] objArr = new Object[4];
            objArr[0] = "com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CallReminderWorker";
            AppSingletonComponent component = (AppSingletonComponent) this.manager.generatedComponent();
            // The runtime application must be ContactApplication, or this cast throws
            // ClassCastException.
            ContactApplication contactApplication = (ContactApplication) this;
            SingletonComponentImpl singletonComponentImpl = (SingletonComponentImpl) component;
            objArr[1] = singletonComponentImpl.idFactoryProvider;
            objArr[2] = "com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CleanupWorker";
            objArr[3] = singletonComponentImpl.dispatcherProvider;
            t_2.d("com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CallReminderWorker", objArr[1]);
            t_2.d("com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CleanupWorker", objArr[3]);
            v_2 workerFactories = v_2.b(2, objArr, null);
            contactApplication.appComponent = new h1.a_2(workerFactories);
            contactApplication.sharedPreferencesHelper = (SwipePrefs) singletonComponentImpl.sharedPreferencesHelperProvider.get();
        }
        // Called last, so appComponent and sharedPreferencesHelper are already set when it runs.
        super.onCreate();
    }
}
