/*
 * Fragment-level component that holds the singleton and the owning activity component and answers
 * the fragment's view-model factory request.
 */
package app.di;

import aftercall.ui.AfterCallFragmentComponent;

import app.contacts.ContactsFragmentComponent;
import app.contacts.DialPadFragmentComponent;
import app.contacts.RecentCallsFragmentComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewComponentImpl implements AfterCallFragmentComponent, ContactsFragmentComponent, DialPadFragmentComponent, RecentCallsFragmentComponent, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    public final AppComponentImpl activityImpl;
    public final SingletonComponentImpl singletonImpl;

    public ViewComponentImpl(SingletonComponentImpl singletonComponentImpl, AppComponentImpl appComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        this.activityImpl = appComponentImpl;
    }

    @Override // DefaultViewModelFactories.FragmentEntryPoint
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to the activity component, so fragments see the same eight view-model names
        // and get a freshly built factory on every call, as the activity does.
        return this.activityImpl.getHiltInternalFactoryFactory();
    }
}
