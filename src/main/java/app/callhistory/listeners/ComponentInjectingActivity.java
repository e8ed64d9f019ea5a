/*
 * Fills the dependency fields of the app's screens once each screen has a context. The constructor
 * registers a context-available listener that calls inject. inject then switches on componentId,
 * casts the generated component and this activity to the pair for that id, and copies providers
 * out of the shared SingletonComponentImpl reached through AppComponentImpl. The injected flag
 * makes that copy happen at most once per instance. Every screen gets the preferences helper and
 * the dispatchers, and ids 0, 3 and 5 also get one screen-specific field each.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.BaseActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.IntroActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.LanguageActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.QuickDeclineMessagesActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SettingsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.activity.AfterCallActivity;

import aftercall.AfterCallComponent;
import app.calling.CallHandler;
import app.calling.CallNotifier;
import app.di.AppComponentImpl;
import app.di.SingletonComponentImpl;
import app.calllog.DispatcherProvider;
import app.calling.SwipePrefs;

/**
 * Base for the screens handled in inject. componentId picks which activity class and component
 * inject casts to. A subclass must pass the id that
 * matches its own class, or inject throws ClassCastException.
 */
public abstract class ComponentInjectingActivity extends BaseActivity {
    /**
     * Fixed at construction and read by inject on each call. Values 0 to 11 pick a named arm, and
     * any other value, such as 12 or a negative number, falls to the after-call arm.
     */
    public final int componentId;
    /**
     * Guard so that a repeated inject leaves existing fields alone. Each arm sets it before any
     * cast or provider read, so if one of those throws, the flag stays true and a later inject
     * call does nothing.
     */
    public boolean injected;

    /**
     * Every id registers the same listener: inject once a context is available.
     */
    public ComponentInjectingActivity(int componentId) {
        this.componentId = componentId;
        injected = false;
        // The id does not change what is registered here: case 0 has no arm and reaches default,
        // which registers the same lambda. androidx dispatches these listeners inside
        // ComponentActivity.onCreate, so the fields are set by the time a subclass's
        // super.onCreate call returns.
        switch (componentId) {
            case 1: addOnContextAvailableListener(context -> inject()); break;
            case 2: addOnContextAvailableListener(context -> inject()); break;
            case 3: addOnContextAvailableListener(context -> inject()); break;
            case 4: addOnContextAvailableListener(context -> inject()); break;
            case 5: addOnContextAvailableListener(context -> inject()); break;
            case 6: addOnContextAvailableListener(context -> inject()); break;
            case 7: addOnContextAvailableListener(context -> inject()); break;
            case 8: addOnContextAvailableListener(context -> inject()); break;
            case 9: addOnContextAvailableListener(context -> inject()); break;
            case 10: addOnContextAvailableListener(context -> inject()); break;
            case 11: addOnContextAvailableListener(context -> inject()); break;
            case 12: addOnContextAvailableListener(context -> inject()); break;
            default: addOnContextAvailableListener(context -> inject()); break;
        }
    }

    /**
     * Each arm repeats one pattern: test and set injected, cast generatedComponent() to that id's
     * component interface, cast this to that id's activity class, cast the component again to
     * AppComponentImpl to reach singletonImpl, then pull each field from a provider. Example: id 5
     * casts to RecentCallsComponent and RecentCallsActivity and fills sharedPreferencesHelper,
     * dispatchers and contactDao. The method is final, so a subclass cannot replace this mapping.
     */
    @Override
    public final void inject() {
        switch (componentId) {
            case 0:
                if (!injected) {
                    injected = true;
                    // Here BlockedViewHolder serves as id 0's component type, and the same object
                    // must also be an AppComponentImpl for the next cast to succeed.
                    BlockedViewHolder component = (BlockedViewHolder) generatedComponent();
                    // Id 0 is the only arm that types the activity as CallingActivity, because it
                    // alone sets callContactManager.
                    CallingActivity activity = (CallingActivity) this;
                    // singletonImpl holds the providers that every arm reads, and each get()
                    // result is cast to the type of the field it fills.
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    // The object from repositoryProvider is stored as the dispatchers field after
                    // a cast to DispatcherProvider. Every arm does the same, so that provider has
                    // to yield a DispatcherProvider.
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                    activity.callContactManager = (CallHandler) singleton.callContactManagerProvider.get();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    OnboardingComponent component = (OnboardingComponent) generatedComponent();
                    // The variable is typed BaseActivity because only base fields follow, but the
                    // IntroActivity cast still serves as the class check for id 1.
                    BaseActivity activity = (IntroActivity) this;
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    LanguageComponent component = (LanguageComponent) generatedComponent();
                    BaseActivity activity = (LanguageActivity) this;
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    MainComponent component = (MainComponent) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                    // MainActivity's callNotifier comes from contactManagerProvider, a provider
                    // whose name differs from the field, and its result is cast to CallNotifier.
                    activity.callNotifier = (CallNotifier) singleton.contactManagerProvider.get();
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    QuickDeclineComponent component = (QuickDeclineComponent) generatedComponent();
                    BaseActivity activity = (QuickDeclineMessagesActivity) this;
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    RecentCallsComponent component = (RecentCallsComponent) generatedComponent();
                    // Typed as the concrete RecentCallsActivity so that contactDao can be
                    // assigned.
                    RecentCallsActivity activity = (RecentCallsActivity) this;
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                    // Unlike the other fields, contactDao is built by the static
                    // SingletonComponentImpl.provideDao from the singleton rather than read from a
                    // provider field.
                    activity.contactDao = SingletonComponentImpl.provideDao(singleton);
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    RecyclerBinComponent component = (RecyclerBinComponent) generatedComponent();
                    BaseActivity activity = (RecyclerBinActivity) this;
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                }
                break;
            case 7:
                if (!injected) {
                    injected = true;
                    SearchComponent component = (SearchComponent) generatedComponent();
                    BaseActivity activity = (SearchActivity) this;
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                }
                break;
            case 8:
                if (!injected) {
                    injected = true;
                    SettingsComponent component = (SettingsComponent) generatedComponent();
                    BaseActivity activity = (SettingsActivity) this;
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                }
                break;
            case 9:
                if (!injected) {
                    injected = true;
                    SpeedDialComponent component = (SpeedDialComponent) generatedComponent();
                    BaseActivity activity = (SpeedDialActivity) this;
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                }
                break;
            case 10:
                if (!injected) {
                    injected = true;
                    ViewContactComponent component = (ViewContactComponent) generatedComponent();
                    BaseActivity activity = (ViewContactActivity) this;
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                }
                break;
            case 11:
                if (!injected) {
                    injected = true;
                    ViewContactInfoComponent component = (ViewContactInfoComponent) generatedComponent();
                    BaseActivity activity = (ViewContactInfoActivity) this;
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                }
                break;
            // Catches id 12 and every id outside 0 to 12, and maps all of them to
            // AfterCallActivity with AfterCallComponent.
            default:
                if (!injected) {
                    injected = true;
                    AfterCallComponent component = (AfterCallComponent) generatedComponent();
                    BaseActivity activity = (AfterCallActivity) this;
                    SingletonComponentImpl singleton = ((AppComponentImpl) component).singletonImpl;
                    activity.sharedPreferencesHelper = (SwipePrefs) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (DispatcherProvider) singleton.repositoryProvider.get();
                }
                break;
        }
    }
}
