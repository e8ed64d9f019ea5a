/*
 * Provider that returns ActivityRetainedComponentManager's ActivityRetainedLifecycle on each get;
 * ServiceComponentImpl wraps it in DoubleCheck so the first result is reused.
 */
package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Provider;

public final class LazyProviderFactory implements Provider {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
