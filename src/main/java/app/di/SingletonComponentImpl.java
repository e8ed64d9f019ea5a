package app.di;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver.CallActionReceiver;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver.CallActionReceiver_GeneratedInjector;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver.CallActionReceiver_MembersInjector;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase;

import app.calllog.dao.ContactDao;

import app.calling.SwipePrefs;

/**
 * Root component. Each provider field is a SingletonProvider with a fixed id, and these ids must
 * match the cases in SingletonProvider.get().
 */
public final class SingletonComponentImpl implements AppSingletonComponent, CallActionReceiver_GeneratedInjector, jb.a_2, mb.c_2, ob.a_2 {
    public final h4.k_2 appModule;
    public final pb.c_2 callContactManagerProvider;
    public final pb.c_2 contactManagerProvider;
    public final pb.c_2 dataSourcesProvider;
    public final pb.c_2 databaseDaoProvider;
    public final pb.c_2 databaseProvider;
    public final pb.c_2 dispatcherProvider;
    public final pb.c_2 gatewayProvider;
    public final pb.c_2 idFactoryProvider;
    public final pb.c_2 repositoryProvider;
    public final SingletonComponentImpl self = this;
    public final pb.c_2 sharedPreferencesHelperProvider;

    public SingletonComponentImpl(h4.k_2 applicationContextModule) {
        this.appModule = applicationContextModule;
        this.sharedPreferencesHelperProvider = pb.a_2.a(new SingletonProvider(this, 1));
        this.databaseProvider = pb.a_2.a(new SingletonProvider(this, 3));
        this.callContactManagerProvider = pb.a_2.a(new SingletonProvider(this, 2));
        // Ids 0 and 4 are wrapped in pb.e_2 by hand rather than through pb.a_2.a. A freshly made
        // SingletonProvider is never pb.e_2 or pb.a_2, so the wrap always happens.
        pb.c_2 singletonProvider = new SingletonProvider(this, 0);
        Object uninitialized = pb.e_2.c;
        if (!(singletonProvider instanceof pb.e_2) && !(singletonProvider instanceof pb.a_2)) {
            pb.e_2 singleCheck = new pb.e_2();
            singleCheck.b = pb.e_2.c;
            singleCheck.a = singletonProvider;
            singletonProvider = singleCheck;
        }
        // Holds id 0, the IndexedProvider numbered 0. GeneratedApplication registers it under
        // CallReminderWorker.
        this.idFactoryProvider = singletonProvider;
        // Holds id 6, which builds DispatcherProvider. Id 5 reads this field as its
        // CoroutineDispatchers.
        this.repositoryProvider = pb.a_2.a(new SingletonProvider(this, 6));
        this.dataSourcesProvider = pb.a_2.a(new SingletonProvider(this, 5));
        pb.c_2 singletonProvider2 = new SingletonProvider(this, 4);
        if (!(singletonProvider2 instanceof pb.e_2) && !(singletonProvider2 instanceof pb.a_2)) {
            pb.e_2 singleCheck2 = new pb.e_2();
            singleCheck2.b = pb.e_2.c;
            singleCheck2.a = singletonProvider2;
            singletonProvider2 = singleCheck2;
        }
        // Holds id 4, the IndexedProvider numbered 1, not a dispatcher. GeneratedApplication
        // registers it under CleanupWorker.
        this.dispatcherProvider = singletonProvider2;
        this.contactManagerProvider = pb.a_2.a(new SingletonProvider(this, 7));
        this.gatewayProvider = pb.a_2.a(new SingletonProvider(this, 8));
        this.databaseDaoProvider = pb.a_2.a(new SingletonProvider(this, 9));
    }

    public static ContactDao provideDao(SingletonComponentImpl singletonComponentImpl) {
        // Every DAO request reads databaseProvider again. The cast relies on id 3 returning
        // MainDataBase.
        MainDataBase mainDataBase = (MainDataBase) singletonComponentImpl.databaseProvider.get();
        b7.e_2.z(mainDataBase, "database");
        ContactDao contactDao = mainDataBase.getContactDao();
        b7.e_2.y(contactDao);
        return contactDao;
    }

    @Override // com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver.CallActionReceiver_GeneratedInjector
    public final void injectCallActionReceiver(CallActionReceiver callActionReceiver) {
        // Reads the same provider the application uses for its sharedPreferencesHelper field.
        CallActionReceiver_MembersInjector.injectSharedPreferencesHelper(callActionReceiver, (SwipePrefs) this.sharedPreferencesHelperProvider.get());
    }
}
