/*
 * Takes the SavedStateHandleHolder for a new retained component, then creates ServiceComponentImpl
 * from the singleton component alone. savedStateHandleHolder() must come before build(), and each
 * build() makes a new instance.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the retained component (ServiceComponentImpl) for one activity's retained scope.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // Rejects null right away with an exception instead of leaving that check to build().
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        // Fails when the holder was never supplied, even though only the singleton component is
        // passed on to the new component.
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ServiceComponentImpl(this.singletonImpl);
    }
}
