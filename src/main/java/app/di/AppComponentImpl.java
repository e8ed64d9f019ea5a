/*
 * Acts as the activity-level component. It is built from the singleton component and a
 * ServiceComponentImpl, and it holds both for the objects it creates.
 * getHiltInternalFactoryFactory gives the view-model factory machinery the set of view-model class
 * names that count as injectable, together with an o_2 built from the same two components.
 * fragmentComponentBuilder hands out builders for fragment components that share this component
 * and the singleton. No state changes after construction, so the methods may be called in any
 * order.
 */
package app.di;

import a3.o_2;

import aftercall.AfterCallComponent;

import app.callhistory.listeners.AddContactComponent;
import app.callhistory.listeners.BlockedViewHolder;
import app.callhistory.listeners.QuickDeclineComponent;
import app.callhistory.listeners.RecentCallsComponent;
import app.callhistory.listeners.RecyclerBinComponent;
import app.callhistory.listeners.SearchComponent;
import app.callhistory.listeners.ViewContactComponent;
import app.callhistory.listeners.ViewContactInfoComponent;
import app.callhistory.listeners.BlockedNumbersComponent;
import app.callhistory.listeners.CallHistoryComponent;
import app.callhistory.listeners.ContactDetailComponent;
import app.callhistory.listeners.EditContactComponent;
import app.callhistory.listeners.LanguageComponent;
import app.callhistory.listeners.MainComponent;
import app.callhistory.listeners.OnboardingComponent;
import app.callhistory.listeners.PermissionComponent;
import app.callhistory.listeners.PlaceholderInterface;
import app.callhistory.listeners.RecycleBinComponent;
import app.callhistory.listeners.SettingsComponent;
import app.callhistory.listeners.SpeedDialComponent;
import app.callhistory.listeners.SplashComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

public final class AppComponentImpl implements MainComponent, SplashComponent, LanguageComponent, PermissionComponent, OnboardingComponent, ContactDetailComponent, AddContactComponent, EditContactComponent, CallHistoryComponent, SettingsComponent, BlockedNumbersComponent, SpeedDialComponent, RecycleBinComponent, PlaceholderInterface, AfterCallComponent, BlockedViewHolder, QuickDeclineComponent, RecentCallsComponent, RecyclerBinComponent, SearchComponent, ViewContactComponent, ViewContactInfoComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Self-reference; always the same object as this.
     */
    public final AppComponentImpl activityImpl = this;
    /**
     * The ServiceComponentImpl this activity component was created under; it is passed to o_2 each
     * time the factory is built.
     */
    public final ServiceComponentImpl activityRetainedImpl;
    public final SingletonComponentImpl singletonImpl;

    public AppComponentImpl(SingletonComponentImpl singletonComponentImpl, ServiceComponentImpl serviceComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        this.activityRetainedImpl = serviceComponentImpl;
    }

    @Override // DefaultViewModelFactories.ActivityEntryPoint
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new map is built on every call and nothing is cached. The capacity of 8 matches the
        // eight names put below. A view model added to ViewModelComponentImpl also needs its name
        // here, because the two lists are kept by hand.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(8);
        Boolean bool = Boolean.TRUE;
        // Every key maps to Boolean.TRUE.
        // The keys are the view-model class names, as ViewModelComponentImpl's map has them.
        builder.put("aftercall.AfterCallViewModel", bool);
        builder.put("app.tasks.HomeViewModel", bool);
        builder.put("app.tasks.DialerViewModel", bool);
        builder.put("app.tasks.RecentCallsViewModel", bool);
        builder.put("app.tasks.SearchViewModel", bool);
        builder.put("app.tasks.SpeedDialViewModel", bool);
        builder.put("app.tasks.ContactDetailViewModel", bool);
        builder.put("app.tasks.CallLogViewModel", bool);
        // LazyClassKeyMap presents the string names as class keys, so lookups by class match the
        // names above.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(builder.build()), new o_2(this.singletonImpl, this.activityRetainedImpl));
    }

    @Override // FragmentComponentManager.FragmentComponentBuilderEntryPoint
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a fresh builder tied to this component and the shared singleton
        // component.
        return new FragmentComponentBuilderImpl(this.singletonImpl, this);
    }
}
