/*
 * Activity-retained component. It holds the singleton component, keeps one
 * ActivityRetainedLifecycle and creates activity-component builders tied to itself.
 * AppComponentImpl stores it and passes it on when view-model factories are built.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ServiceComponentImpl implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentManager.ActivityComponentBuilderEntryPoint, GeneratedComponent {
    public final ServiceComponentImpl serviceCImpl = this;
    public final Provider providerValue;
    public final SingletonComponentImpl singletonImpl;

    public ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        // DoubleCheck creates the lifecycle on the first get and returns that same object on every
        // later call, so getActivityRetainedLifecycle answers with one instance per component.
        this.providerValue = DoubleCheck.provider(new LazyProviderFactory());
    }

    @Override // ActivityComponentManager.ActivityComponentBuilderEntryPoint
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new builder per call, each sharing this component and the singleton.
        return new ActivityComponentBuilderImpl(this.singletonImpl, this);
    }

    @Override // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.providerValue.get();
    }
}
