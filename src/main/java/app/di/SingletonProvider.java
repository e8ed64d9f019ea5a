package app.di;

import android.content.Context;

/* issue 3: back in once the data layer builds
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase;

import app.calllog.ContactRepository;
import app.calllog.DispatcherProvider;
import app.calllog.RepositoryHolder;

import app.calllog.dao.ContactDao;
import app.calllog.dao.CurrentTimeDao;
import app.calllog.dao.DaoConstants;
import app.calllog.dao.RecentCallDao;
import app.calllog.dao.RecycleBinDao;
import app.calllog.dao.SearchDao;
import app.calllog.dao.SpeedDialDao;

import app.calling.CallHandler;
import app.calling.CallNotifier;

import app.database.CallManager;

import app.dispatchers.CoroutineDispatchers;

import repository.MainRepository;

import z1.d0_2;
import z1.g0_2;
*/
import app.calling.SwipePrefs;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the singleton bindings. id picks what get() returns, and every call constructs a new
 * object, so any reuse comes from the wrapper SingletonComponentImpl puts around it.
 */
public final class SingletonProvider implements Provider {
    public final SingletonComponentImpl singletonImpl;
    public final int id;

    public SingletonProvider(SingletonComponentImpl singletonComponentImpl, int i) {
        this.singletonImpl = singletonComponentImpl;
        this.id = i;
    }

    @Override
    public final Object get() {
        SingletonComponentImpl singletonComponentImpl = this.singletonImpl;
        int i = this.id;
        // Ids 0–9 are the ones SingletonComponentImpl assigns. Any other id throws AssertionError.
        switch (i) {
            case 0:
                // Ids 0 and 4 both return an IndexedProvider, numbered 0 and 1.
                return new IndexedProvider(this, 0);
            case 1:
                Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(provideContext);
                return new SwipePrefs(provideContext);
            case 2:
                /* issue 3: back in once the data layer builds
                Context provideContext2 = singletonComponentImpl.appModule.x;
                b7.e_2.y(provideContext2);
                ContactDao provideDao = SingletonComponentImpl.provideDao(singletonComponentImpl);
                // Depends on id 1 through sharedPreferencesHelperProvider. The cast fails if that
                // binding stops returning SwipePrefs.
                Object obj = singletonComponentImpl.sharedPreferencesHelperProvider.get();
                b7.e_2.z(obj, "sharedPreferencesHelper");
                return new CallHandler(provideContext2, provideDao, (SwipePrefs) obj);
                */
                throw new IllegalStateException("issue 3: provider " + i + " needs the data layer");
            case 3:
                /* issue 3: back in once the data layer builds
                Context provideContext3 = singletonComponentImpl.appModule.x;
                b7.e_2.y(provideContext3);
                CallManager callManager = MainDataBase.migration;
                MainDataBase mainDataBase = MainDataBase.INSTANCE;
                if (mainDataBase == null) {
                    // Re-reading INSTANCE under the lock stops a second thread that also saw null
                    // from building another database.
                    synchronized (callManager) {
                        mainDataBase = MainDataBase.INSTANCE;
                        if (mainDataBase == null) {
                            // Built from the application context, since the shared instance
                            // outlives the caller's context.
                            Context applicationContext = provideContext3.getApplicationContext();
                            b7.e_2.x(applicationContext, "getApplicationContext(...)");
                            d0_2 builder = z1.a_2.b(applicationContext, MainDataBase.class, "contact_database");
                            builder.a(DaoConstants.defaultOptions);
                            g0_2 database = builder.b();
                            MainDataBase.INSTANCE = (MainDataBase) database;
                            mainDataBase = (MainDataBase) database;
                        }
                    }
                }
                return mainDataBase;
                */
                throw new IllegalStateException("issue 3: provider " + i + " needs the data layer");
            case 4:
                return new IndexedProvider(this, 1);
            case 5:
                /* issue 3: back in once the data layer builds
                Context provideContext4 = singletonComponentImpl.appModule.x;
                b7.e_2.y(provideContext4);
                ContactDao provideDao2 = SingletonComponentImpl.provideDao(singletonComponentImpl);
                Object obj2 = singletonComponentImpl.databaseProvider.get();
                b7.e_2.z(obj2, "database");
                RecentCallDao recentCallDao = ((MainDataBase) obj2).getRecentCallDao();
                b7.e_2.y(recentCallDao);
                Object obj3 = singletonComponentImpl.databaseProvider.get();
                b7.e_2.z(obj3, "database");
                SpeedDialDao speedDialDao = ((MainDataBase) obj3).getSpeedDialDao();
                b7.e_2.y(speedDialDao);
                Object obj4 = singletonComponentImpl.databaseProvider.get();
                b7.e_2.z(obj4, "database");
                RecycleBinDao recycleBinDao = ((MainDataBase) obj4).getRecycleBinDao();
                b7.e_2.y(recycleBinDao);
                Object obj5 = singletonComponentImpl.databaseProvider.get();
                b7.e_2.z(obj5, "database");
                CurrentTimeDao currentTimeDao = ((MainDataBase) obj5).getCurrentTimeDao();
                b7.e_2.y(currentTimeDao);
                // repositoryProvider holds id 6 (DispatcherProvider), which is cast here to
                // CoroutineDispatchers. The two ids must stay matched.
                Object obj6 = singletonComponentImpl.repositoryProvider.get();
                b7.e_2.z(obj6, "dispatchersProvider");
                return new ContactRepository(provideContext4, provideDao2, recentCallDao, speedDialDao, recycleBinDao, currentTimeDao, (CoroutineDispatchers) obj6);
                */
                throw new IllegalStateException("issue 3: provider " + i + " needs the data layer");
            case 6:
                /* issue 3: back in once the data layer builds
                return new DispatcherProvider();
                */
                throw new IllegalStateException("issue 3: provider " + i + " needs the data layer");
            case 7:
                /* issue 3: back in once the data layer builds
                Context provideContext5 = singletonComponentImpl.appModule.x;
                b7.e_2.y(provideContext5);
                Object obj7 = singletonComponentImpl.sharedPreferencesHelperProvider.get();
                // Depends on ids 1 and 2, so those bindings must keep returning SwipePrefs and
                // CallHandler.
                Object obj8 = singletonComponentImpl.callContactManagerProvider.get();
                b7.e_2.z(obj7, "sharedPreferencesHelper");
                b7.e_2.z(obj8, "callContactManager");
                return new CallNotifier(provideContext5, (SwipePrefs) obj7, (CallHandler) obj8);
                */
                throw new IllegalStateException("issue 3: provider " + i + " needs the data layer");
            case 8:
                /* issue 3: back in once the data layer builds
                // dataSourcesProvider is id 5, so this wraps the ContactRepository built there.
                Object obj9 = singletonComponentImpl.dataSourcesProvider.get();
                b7.e_2.z(obj9, "dataSources");
                return new MainRepository((ContactRepository) obj9);
                */
                throw new IllegalStateException("issue 3: provider " + i + " needs the data layer");
            case 9:
                /* issue 3: back in once the data layer builds
                // Depends on id 3 for the search DAO.
                Object obj10 = singletonComponentImpl.databaseProvider.get();
                b7.e_2.z(obj10, "database");
                SearchDao searchDao = ((MainDataBase) obj10).getSearchDao();
                b7.e_2.y(searchDao);
                return new RepositoryHolder(searchDao);
                */
                throw new IllegalStateException("issue 3: provider " + i + " needs the data layer");
            default:
                throw new AssertionError(i);
        }
    }
}
