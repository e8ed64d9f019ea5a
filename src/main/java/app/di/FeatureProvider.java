package app.di;

/* issue 3: back in once the after-call view model builds
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase;

import app.calllog.dao.RecentCallDao;
*/
import app.calllog.RepositoryHolder;

import repository.MainRepository;

import app.tasks.CallLogViewModel;
import app.tasks.ContactDetailViewModel;
import app.tasks.DialerViewModel;
import app.tasks.HomeViewModel;
import app.tasks.RecentCallsViewModel;
import app.tasks.SearchViewModel;
import app.tasks.SpeedDialViewModel;
import dagger.internal.Provider;

/**
 * Builds the object for ids 0–7 and constructs a new one on every get(). Apart from case 0's
 * RecentCallDao wrapper, dependencies come from the singleton component's providers.
 */
public final class FeatureProvider implements Provider {
    public final SingletonComponentImpl singletonImpl;
    public final ViewModelComponentImpl activityImpl;
    public final int id;

    public FeatureProvider(SingletonComponentImpl singletonComponentImpl, ViewModelComponentImpl viewModelComponentImpl, int i) {
        this.singletonImpl = singletonComponentImpl;
        this.activityImpl = viewModelComponentImpl;
        this.id = i;
    }

    @Override
    public final Object get() {
        SingletonComponentImpl singletonComponentImpl = this.singletonImpl;
        int i = this.id;
        switch (i) {
            case 0:
                /* issue 3: back in once the after-call view model builds
                Object obj = singletonComponentImpl.gatewayProvider.get();
                // Reached through activityImpl.singletonImpl instead of singletonImpl.
                // ViewModelComponentImpl passes the same singleton component to both, so they
                // agree.
                Object obj2 = this.activityImpl.singletonImpl.databaseProvider.get();
                b7.e_2.z(obj2, "database");
                RecentCallDao recentCallDao = ((MainDataBase) obj2).getRecentCallDao();
                b7.e_2.y(recentCallDao);
                return new ga.f_2((MainRepository) obj, new i5.i_2(recentCallDao));
                */
                throw new IllegalStateException("issue 3: view model " + i + " does not build yet");
            case 1:
                Object obj3 = singletonComponentImpl.gatewayProvider.get();
                return new HomeViewModel((MainRepository) obj3);
            case 2:
                Object obj4 = singletonComponentImpl.gatewayProvider.get();
                return new DialerViewModel((MainRepository) obj4);
            case 3:
                Object obj5 = singletonComponentImpl.gatewayProvider.get();
                return new RecentCallsViewModel((MainRepository) obj5);
            case 4:
                // Only id 4 also takes the search DAO holder from singleton id 9.
                Object obj6 = singletonComponentImpl.databaseDaoProvider.get();
                Object obj7 = singletonComponentImpl.gatewayProvider.get();
                return new SearchViewModel((RepositoryHolder) obj6, (MainRepository) obj7);
            case 5:
                Object obj8 = singletonComponentImpl.gatewayProvider.get();
                return new SpeedDialViewModel((MainRepository) obj8);
            case 6:
                Object obj9 = singletonComponentImpl.gatewayProvider.get();
                return new ContactDetailViewModel((MainRepository) obj9);
            case 7:
                Object obj10 = singletonComponentImpl.gatewayProvider.get();
                return new CallLogViewModel((MainRepository) obj10);
            default:
                // Ids outside 0–7 throw AssertionError.
                throw new AssertionError(i);
        }
    }
}
