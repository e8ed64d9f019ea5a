package app.di;

import aftercall.ui.AfterCallFragmentComponent;

import app.contacts.ContactsFragmentComponent;
import app.contacts.DialPadFragmentComponent;
import app.contacts.RecentCallsFragmentComponent;

/**
 * Fragment-level component. It keeps the singleton and owning activity component and declares no
 * providers of its own.
 */
public final class ViewComponentImpl implements AfterCallFragmentComponent, ContactsFragmentComponent, DialPadFragmentComponent, RecentCallsFragmentComponent, lb.b_2, ob.a_2 {
    public final AppComponentImpl activityImpl;
    public final SingletonComponentImpl singletonImpl;

    public ViewComponentImpl(SingletonComponentImpl singletonComponentImpl, AppComponentImpl appComponentImpl) {
        this.singletonImpl = singletonComponentImpl;
        this.activityImpl = appComponentImpl;
    }
}
