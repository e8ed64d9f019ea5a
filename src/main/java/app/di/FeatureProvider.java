package app.di;

/* issue 3: back in once the data layer and the view models build
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase;

import app.calllog.RepositoryHolder;

import app.calllog.dao.RecentCallDao;

import repository.MainRepository;

import app.tasks.e0_2;
import app.tasks.i0_2;
import app.tasks.p_2;
import app.tasks.s_2;
import app.tasks.t_2;
import app.tasks.w_2;
*/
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
                /* issue 3: back in once the data layer and the view models build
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
                throw new IllegalStateException("issue 3: view model " + i + " needs the data layer");
            case 1:
                /* issue 3: back in once the data layer and the view models build
                Object obj3 = singletonComponentImpl.gatewayProvider.get();
                return new fb.c_2((MainRepository) obj3);
                */
                throw new IllegalStateException("issue 3: view model " + i + " needs the data layer");
            case 2:
                /* issue 3: back in once the data layer and the view models build
                Object obj4 = singletonComponentImpl.gatewayProvider.get();
                return new p_2((MainRepository) obj4);
                */
                throw new IllegalStateException("issue 3: view model " + i + " needs the data layer");
            case 3:
                /* issue 3: back in once the data layer and the view models build
                Object obj5 = singletonComponentImpl.gatewayProvider.get();
                return new s_2((MainRepository) obj5);
                */
                throw new IllegalStateException("issue 3: view model " + i + " needs the data layer");
            case 4:
                /* issue 3: back in once the data layer and the view models build
                // Only id 4 also takes the search DAO holder from singleton id 9.
                Object obj6 = singletonComponentImpl.databaseDaoProvider.get();
                Object obj7 = singletonComponentImpl.gatewayProvider.get();
                return new t_2((RepositoryHolder) obj6, (MainRepository) obj7);
                */
                throw new IllegalStateException("issue 3: view model " + i + " needs the data layer");
            case 5:
                /* issue 3: back in once the data layer and the view models build
                Object obj8 = singletonComponentImpl.gatewayProvider.get();
                return new w_2((MainRepository) obj8);
                */
                throw new IllegalStateException("issue 3: view model " + i + " needs the data layer");
            case 6:
                /* issue 3: back in once the data layer and the view models build
                Object obj9 = singletonComponentImpl.gatewayProvider.get();
                return new e0_2((MainRepository) obj9);
                */
                throw new IllegalStateException("issue 3: view model " + i + " needs the data layer");
            case 7:
                /* issue 3: back in once the data layer and the view models build
                Object obj10 = singletonComponentImpl.gatewayProvider.get();
                return new i0_2((MainRepository) obj10);
                */
                throw new IllegalStateException("issue 3: view model " + i + " needs the data layer");
            default:
                // Ids outside 0–7 throw AssertionError.
                throw new AssertionError(i);
        }
    }
}
