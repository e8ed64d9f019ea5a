/*
 * Collects the fragment for a new fragment-level component, then creates ViewComponentImpl from
 * the singleton and activity components it holds. fragment() must be called before build(), and
 * every build() makes a new component.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the fragment component (ViewComponentImpl) for one fragment.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final SingletonComponentImpl singletonImpl;
    public final AppComponentImpl activityImpl;
    public Fragment fragment;

    public FragmentComponentBuilderImpl(SingletonComponentImpl singletonComponentImpl, AppComponentImpl appComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        this.activityImpl = appComponentImpl;
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment throws at once, so this field is never null once it has been set.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public final FragmentComponent build() {
        // Fails if fragment() was never called. The component receives only the two parent
        // components.
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new ViewComponentImpl(this.singletonImpl, this.activityImpl);
    }
}
