/*
 * Application-wide component. Its constructor creates ten providers, each a SingletonProvider with
 * a fixed id, and stores them in fields that SingletonProvider, FeatureProvider, IndexedProvider
 * and GeneratedApplication read directly. Providers resolve each other through these fields only
 * when get is called, so the dependency graph is lazy and nothing is built until first requested.
 * Eight providers are wrapped in DoubleCheck and two in SingleCheck, so each caches what it
 * builds. The component also injects CallActionReceiver and creates retained-component builders.
 */
package app.di;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver.CallActionReceiver;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver.CallActionReceiver_GeneratedInjector;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver.CallActionReceiver_MembersInjector;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase;

import app.calllog.dao.ContactDao;

import app.calling.SwipePrefs;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Set;

public final class SingletonComponentImpl implements AppSingletonComponent, CallActionReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final ApplicationContextModule appModule;
    public final Provider callContactManagerProvider;
    public final Provider contactManagerProvider;
    public final Provider dataSourcesProvider;
    public final Provider databaseDaoProvider;
    public final Provider databaseProvider;
    public final Provider dispatcherProvider;
    public final Provider gatewayProvider;
    public final Provider idFactoryProvider;
    public final Provider repositoryProvider;
    public final SingletonComponentImpl self = this;
    public final Provider sharedPreferencesHelperProvider;

    /**
     * Providers read these fields only when get runs, and none runs here, so the assignment order
     * does not limit which provider may depend on which. repositoryProvider (id 6) holds the
     * DispatcherProvider, while idFactoryProvider (id 0) and dispatcherProvider (id 4) hold the
     * two worker factories.
     */
    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
        this.appModule = applicationContextModule;
        this.sharedPreferencesHelperProvider = DoubleCheck.provider(new SingletonProvider(this, 1));
        this.databaseProvider = DoubleCheck.provider(new SingletonProvider(this, 3));
        this.callContactManagerProvider = DoubleCheck.provider(new SingletonProvider(this, 2));
        Provider singletonProvider = new SingletonProvider(this, 0);
        // A new SingletonProvider is never a SingleCheck or DoubleCheck, so this test always wraps
        // it; SingleCheck caches without locking, unlike DoubleCheck.
        if (!(singletonProvider instanceof SingleCheck) && !(singletonProvider instanceof DoubleCheck)) {
            singletonProvider = SingleCheck.provider(singletonProvider);
        }
        this.idFactoryProvider = singletonProvider;
        this.repositoryProvider = DoubleCheck.provider(new SingletonProvider(this, 6));
        this.dataSourcesProvider = DoubleCheck.provider(new SingletonProvider(this, 5));
        Provider singletonProvider2 = new SingletonProvider(this, 4);
        if (!(singletonProvider2 instanceof SingleCheck) && !(singletonProvider2 instanceof DoubleCheck)) {
            singletonProvider2 = SingleCheck.provider(singletonProvider2);
        }
        this.dispatcherProvider = singletonProvider2;
        this.contactManagerProvider = DoubleCheck.provider(new SingletonProvider(this, 7));
        this.gatewayProvider = DoubleCheck.provider(new SingletonProvider(this, 8));
        this.databaseDaoProvider = DoubleCheck.provider(new SingletonProvider(this, 9));
    }

    /**
     * Not cached: each call fetches the cached database and asks it for its ContactDao, throwing
     * if the database or the DAO is null. Ids 2 and 5 of SingletonProvider call it.
     */
    public static ContactDao provideDao(SingletonComponentImpl singletonComponentImpl) {
        MainDataBase mainDataBase = (MainDataBase) singletonComponentImpl.databaseProvider.get();
        Intrinsics.checkNotNullParameter(mainDataBase, "database");
        ContactDao contactDao = mainDataBase.getContactDao();
        Preconditions.checkNotNullFromProvides(contactDao);
        return contactDao;
    }


    @Override // com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver.CallActionReceiver_GeneratedInjector
    public final void injectCallActionReceiver(CallActionReceiver callActionReceiver) {
        // The receiver gets the same SwipePrefs instance as every other consumer, because
        // sharedPreferencesHelperProvider is a DoubleCheck.
        CallActionReceiver_MembersInjector.injectSharedPreferencesHelper(callActionReceiver, (SwipePrefs) this.sharedPreferencesHelperProvider.get());
    }

    @Override // FragmentGetContextFix.FragmentGetContextFixEntryPoint
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // Contributes no values for this flag.
        return Collections.emptySet();
    }

    @Override // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder per call, bound to this component.
        return new RetainedComponentBuilder(this);
    }
}
