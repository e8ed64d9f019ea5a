/*
 * Collects the activity for a new activity-level component, then creates it from the singleton and
 * retained components given to the constructor. activity() must be called before build(), and each
 * build() returns a new AppComponentImpl.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the activity component (AppComponentImpl) for one activity.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final ServiceComponentImpl retainedImpl;
    public Activity activity;

    public ActivityComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl, ServiceComponentImpl serviceComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        this.retainedImpl = serviceComponentImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // A null activity throws here, so build() only has to check that this method was called.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public final ActivityComponent build() {
        // Fails when activity() was never called. The new component receives only the two parent
        // components, not the activity.
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new AppComponentImpl(this.singletonImpl, this.retainedImpl);
    }
}
