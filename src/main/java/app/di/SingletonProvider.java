/*
 * Builds the application-wide objects, one kind per id from 0 to 9, and draws each dependency from
 * the other providers in SingletonComponentImpl. Every get builds a new object;
 * SingletonComponentImpl wraps each instance in DoubleCheck or SingleCheck, so callers see a
 * cached object. The database sits at the root: the call handler, contact repository and query
 * holder all reach it through databaseProvider, and the main repository and call notifier build on
 * those. Ids outside 0 to 9 throw AssertionError.
 */
package app.di;

import android.content.Context;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase;

import app.calllog.ContactRepository;
import app.calllog.DispatcherProvider;
import app.calllog.RepositoryHolder;

import app.calllog.dao.ContactDao;
import app.calllog.dao.CurrentTimeDao;
import app.calllog.dao.DaoConstants;
import app.calllog.dao.RecentCallDao;
import app.calllog.dao.RecycleBinDao;
import app.calllog.dao.QueryContext;
import app.calllog.dao.SpeedDialDao;

import app.calling.CallHandler;
import app.calling.CallNotifier;

import app.database.CallManager;

import repository.MainRepository;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;
import app.calling.SwipePrefs;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
        switch (i) {
            case 0:
                // Passes itself so the worker factory can reach the singleton component through
                // its singletonImpl; id 0 there means CallReminderWorker.
                return new IndexedProvider(this, 0);
            case 1:
                Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.appModule);
                // Throws NullPointerException if the module supplies no context; every case that
                // needs a context repeats this check.
                Preconditions.checkNotNullFromProvides(provideContext);
                return new SwipePrefs(provideContext);
            case 2:
                Context provideContext2 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(provideContext2);
                // Needs a ContactDao and the shared SwipePrefs, so asking for this object also
                // builds the database and the preferences helper if they do not exist yet.
                ContactDao provideDao = SingletonComponentImpl.provideDao(singletonComponentImpl);
                Object obj = singletonComponentImpl.sharedPreferencesHelperProvider.get();
                Intrinsics.checkNotNullParameter(obj, "sharedPreferencesHelper");
                return new CallHandler(provideContext2, provideDao, (SwipePrefs) obj);
            case 3:
                Context provideContext3 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(provideContext3);
                // The static MainDataBase.migration object serves as the lock, and the static
                // INSTANCE lets any code that reads it share the database built here.
                CallManager callManager = MainDataBase.migration;
                MainDataBase mainDataBase = MainDataBase.INSTANCE;
                // The first read, outside the lock, skips locking once the database exists. The
                // second read, inside it, keeps two threads that both saw null from building two
                // databases.
                if (mainDataBase == null) {
                    synchronized (callManager) {
                        mainDataBase = MainDataBase.INSTANCE;
                        if (mainDataBase == null) {
                            Context applicationContext = provideContext3.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                            // Builds the Room database named contact_database, with the migrations
                            // in DaoConstants.defaultOptions, from the application context rather
                            // than the supplied one.
                            RoomDatabase.Builder<MainDataBase> builder = Room.databaseBuilder(applicationContext, MainDataBase.class, "contact_database");
                            builder.addMigrations(DaoConstants.defaultOptions);
                            RoomDatabase database = builder.build();
                            MainDataBase.INSTANCE = (MainDataBase) database;
                            mainDataBase = (MainDataBase) database;
                        }
                    }
                }
                return mainDataBase;
            case 4:
                // Second worker factory; id 1 there means CleanupWorker.
                return new IndexedProvider(this, 1);
            case 5:
                Context provideContext4 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(provideContext4);
                ContactDao provideDao2 = SingletonComponentImpl.provideDao(singletonComponentImpl);
                // Each databaseProvider.get returns the same cached database, so the four DAOs
                // below come from one instance; each DAO is null-checked before use.
                Object obj2 = singletonComponentImpl.databaseProvider.get();
                Intrinsics.checkNotNullParameter(obj2, "database");
                RecentCallDao recentCallDao = ((MainDataBase) obj2).getRecentCallDao();
                Preconditions.checkNotNullFromProvides(recentCallDao);
                Object obj3 = singletonComponentImpl.databaseProvider.get();
                Intrinsics.checkNotNullParameter(obj3, "database");
                SpeedDialDao speedDialDao = ((MainDataBase) obj3).getSpeedDialDao();
                Preconditions.checkNotNullFromProvides(speedDialDao);
                Object obj4 = singletonComponentImpl.databaseProvider.get();
                Intrinsics.checkNotNullParameter(obj4, "database");
                RecycleBinDao recycleBinDao = ((MainDataBase) obj4).getRecycleBinDao();
                Preconditions.checkNotNullFromProvides(recycleBinDao);
                Object obj5 = singletonComponentImpl.databaseProvider.get();
                Intrinsics.checkNotNullParameter(obj5, "database");
                CurrentTimeDao currentTimeDao = ((MainDataBase) obj5).getCurrentTimeDao();
                Preconditions.checkNotNullFromProvides(currentTimeDao);
                // repositoryProvider is id 6, the DispatcherProvider, which matches the check
                // name.
                Object obj6 = singletonComponentImpl.repositoryProvider.get();
                Intrinsics.checkNotNullParameter(obj6, "dispatchersProvider");
                return new ContactRepository(provideContext4, provideDao2, recentCallDao, speedDialDao, recycleBinDao, currentTimeDao, (DispatcherProvider) obj6);
            case 6:
                return new DispatcherProvider();
            case 7:
                Context provideContext5 = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(provideContext5);
                Object obj7 = singletonComponentImpl.sharedPreferencesHelperProvider.get();
                // callContactManagerProvider is id 2, so the notifier receives the shared
                // CallHandler; requesting it can in turn build the database.
                Object obj8 = singletonComponentImpl.callContactManagerProvider.get();
                Intrinsics.checkNotNullParameter(obj7, "sharedPreferencesHelper");
                Intrinsics.checkNotNullParameter(obj8, "callContactManager");
                return new CallNotifier(provideContext5, (SwipePrefs) obj7, (CallHandler) obj8);
            case 8:
                // dataSourcesProvider is id 5, so the MainRepository wraps the same
                // ContactRepository that CleanupWorker receives.
                Object obj9 = singletonComponentImpl.dataSourcesProvider.get();
                Intrinsics.checkNotNullParameter(obj9, "dataSources");
                return new MainRepository((ContactRepository) obj9);
            case 9:
                Object obj10 = singletonComponentImpl.databaseProvider.get();
                Intrinsics.checkNotNullParameter(obj10, "database");
                // RepositoryHolder takes the database's QueryContext; FeatureProvider passes it to
                // SearchViewModel.
                QueryContext searchDao = ((MainDataBase) obj10).getQueryContext();
                Preconditions.checkNotNullFromProvides(searchDao);
                return new RepositoryHolder(searchDao);
            default:
                throw new AssertionError(i);
        }
    }
}
