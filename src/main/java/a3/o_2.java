/*
 * Builds the view-model-scoped dependency component. Callers set a SavedStateHandle and a
 * ViewModelLifecycle through the chained setters, then call build. build checks that both were set
 * and creates a ViewModelComponentImpl over the singleton and retained components passed to the
 * constructor.
 */
package a3;

import androidx.lifecycle.SavedStateHandle;

import app.di.ServiceComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * The app's view-model component builder: one ViewModelComponentImpl per view model, over the
 * singleton and retained components it was made from.
 */
public final class o_2 implements ViewModelComponentBuilder {
    /**
     * Parent components fixed at construction and shared by every component this builder creates.
     */
    public final SingletonComponentImpl singletonImpl;
    public final ServiceComponentImpl retainedImpl;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public o_2(SingletonComponentImpl singletonComponentImpl, ServiceComponentImpl serviceComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        this.retainedImpl = serviceComponentImpl;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws a NullPointerException at once for a null handle, so a null never
        // reaches build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Either check throws if its setter was never called, so both setters must run before
        // build.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new ViewModelComponentImpl(this.singletonImpl, this.retainedImpl);
    }
}
