/*
 * View-model component that creates one FeatureProvider per view model, ids 0 to 7, and exposes
 * them as a map keyed by class name for the Hilt view-model factory. The providers are not wrapped
 * in any caching provider, so each lookup through the map builds a new view model. The
 * repositories and database behind it stay the shared singleton ones. The assisted map is empty.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Read by FeatureProvider id 0 to reach the database.
     */
    public final SingletonComponentImpl singletonImpl;
    public final FeatureProvider afterCallViewModelProvider;
    public final FeatureProvider homeViewModelProvider;
    public final FeatureProvider dialerViewModelProvider;
    public final FeatureProvider recentCallsViewModelProvider;
    public final FeatureProvider searchViewModelProvider;
    public final FeatureProvider speedDialViewModelProvider;
    public final FeatureProvider contactDetailViewModelProvider;
    public final FeatureProvider callLogViewModelProvider;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl, ServiceComponentImpl serviceComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        // Each id must match a case in FeatureProvider.get. The field name alone does not pick the
        // view model, so swapping two ids here would register the wrong class under a name.
        this.afterCallViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 0);
        this.homeViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 1);
        this.dialerViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 2);
        this.recentCallsViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 3);
        this.searchViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 4);
        this.speedDialViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 5);
        this.contactDetailViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 6);
        this.callLogViewModelProvider = new FeatureProvider(singletonComponentImpl, this, 7);
    }

    /**
     * The view models by class name; the names match the key set of AppComponentImpl.
     */
    @Override // HiltViewModelFactory.ViewModelFactoriesEntryPoint
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A new map per call. LazyClassKeyMap exposes the string names as class keys, so each name
        // must be the exact class name of the view model its provider builds.
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(8);
        // The raw Provider cast lets FeatureProvider, whose get returns Object, stand in for
        // Provider<ViewModel>.
        builder.put("aftercall.AfterCallViewModel", (Provider) this.afterCallViewModelProvider);
        builder.put("app.tasks.HomeViewModel", (Provider) this.homeViewModelProvider);
        builder.put("app.tasks.DialerViewModel", (Provider) this.dialerViewModelProvider);
        builder.put("app.tasks.RecentCallsViewModel", (Provider) this.recentCallsViewModelProvider);
        builder.put("app.tasks.SearchViewModel", (Provider) this.searchViewModelProvider);
        builder.put("app.tasks.SpeedDialViewModel", (Provider) this.speedDialViewModelProvider);
        builder.put("app.tasks.ContactDetailViewModel", (Provider) this.contactDetailViewModelProvider);
        builder.put("app.tasks.CallLogViewModel", (Provider) this.callLogViewModelProvider);
        return LazyClassKeyMap.of(builder.build());
    }

    @Override // HiltViewModelFactory.ViewModelFactoriesEntryPoint
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty because no view model here is built through an assisted factory.
        return Collections.emptyMap();
    }
}
