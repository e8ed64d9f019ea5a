package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.BaseActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.IntroActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.LanguageActivity;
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
import callbacks.ContextListener;
import di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import dispatch.CoroutineDispatchers;
import app.calling.CallHandler;
import app.calling.CallNotifier;
import helpers.SharedPreferencesHelper;

/**
 * Base for the screens handled in inject. componentId picks the listener code registered here and
 * also which activity class and component inject casts to. A subclass must pass the id that
 * matches its own class, or inject throws ClassCastException.
 */
public abstract class ComponentInjectingActivity extends BaseActivity {
    public final int componentId;
    public boolean injected;

    /**
     * The listener code is not a fixed offset of the id: id 1 gets 3, id 9 gets 11, and id 10 gets
     * 13. Id 0 and any id not listed share the default code 2.
     */
    public ComponentInjectingActivity(int componentId) {
        this.componentId = componentId;
        injected = false;
        switch (componentId) {
            case 1: addOnContextAvailableListener(new ContextListener(this, 3)); break;
            case 2: addOnContextAvailableListener(new ContextListener(this, 4)); break;
            case 3: addOnContextAvailableListener(new ContextListener(this, 5)); break;
            case 4: addOnContextAvailableListener(new ContextListener(this, 6)); break;
            case 5: addOnContextAvailableListener(new ContextListener(this, 7)); break;
            case 6: addOnContextAvailableListener(new ContextListener(this, 8)); break;
            case 7: addOnContextAvailableListener(new ContextListener(this, 9)); break;
            case 8: addOnContextAvailableListener(new ContextListener(this, 10)); break;
            case 9: addOnContextAvailableListener(new ContextListener(this, 11)); break;
            case 10: addOnContextAvailableListener(new ContextListener(this, 13)); break;
            case 11: addOnContextAvailableListener(new ContextListener(this, 14)); break;
            case 12: addOnContextAvailableListener(new ContextListener(this, 15)); break;
            default: addOnContextAvailableListener(new ContextListener(this, 2)); break;
        }
    }

    /**
     * Copies singleton-scoped dependencies into the activity's fields. Each branch sets injected
     * before reading any provider, so repeated calls do nothing. A call after a provider threw
     * partway also does nothing.
     */
    @Override
    public final void inject() {
        switch (componentId) {
            // Id 0 is the only screen that also receives a CallHandler.
            case 0:
                if (!injected) {
                    injected = true;
                    // generatedComponent() must return an ActivityComponentImpl, because every
                    // branch casts to it to reach the singleton component.
                    BlockedViewHolder component = (BlockedViewHolder) generatedComponent();
                    CallingActivity activity = (CallingActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                    activity.callHandler = (CallHandler) singleton.callHandlerProvider.get();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    IntroComponent component = (IntroComponent) generatedComponent();
                    // Declaring the local as BaseActivity is enough here, since preferences and
                    // dispatchers are fields of BaseActivity.
                    BaseActivity activity = (IntroActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    LanguageComponent component = (LanguageComponent) generatedComponent();
                    BaseActivity activity = (LanguageActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    MainComponent component = (MainComponent) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                    // MainActivity additionally receives a CallNotifier.
                    activity.callNotifier = (CallNotifier) singleton.callNotifierProvider.get();
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    QuickDeclineComponent component = (QuickDeclineComponent) generatedComponent();
                    BaseActivity activity = (QuickDeclineMessagesActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    RecentCallsComponent component = (RecentCallsComponent) generatedComponent();
                    RecentCallsActivity activity = (RecentCallsActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                    // The call-log repository is built through a static factory on the singleton
                    // component, not read from a provider.
                    activity.callLogRepository = SingletonComponentImpl.newCallLogRepository(singleton);
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    RecyclerBinComponent component = (RecyclerBinComponent) generatedComponent();
                    BaseActivity activity = (RecyclerBinActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                }
                break;
            case 7:
                if (!injected) {
                    injected = true;
                    SearchComponent component = (SearchComponent) generatedComponent();
                    BaseActivity activity = (SearchActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                }
                break;
            case 8:
                if (!injected) {
                    injected = true;
                    SettingsComponent component = (SettingsComponent) generatedComponent();
                    BaseActivity activity = (SettingsActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                }
                break;
            case 9:
                if (!injected) {
                    injected = true;
                    SpeedDialComponent component = (SpeedDialComponent) generatedComponent();
                    BaseActivity activity = (SpeedDialActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                }
                break;
            case 10:
                if (!injected) {
                    injected = true;
                    ViewContactComponent component = (ViewContactComponent) generatedComponent();
                    BaseActivity activity = (ViewContactActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                }
                break;
            case 11:
                if (!injected) {
                    injected = true;
                    ViewContactInfoComponent component = (ViewContactInfoComponent) generatedComponent();
                    BaseActivity activity = (ViewContactInfoActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                }
                break;
            // Any id not listed above, including 12, is treated as AfterCallActivity.
            default:
                if (!injected) {
                    injected = true;
                    AfterCallComponent component = (AfterCallComponent) generatedComponent();
                    BaseActivity activity = (AfterCallActivity) this;
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonComponent;
                    activity.sharedPreferencesHelper = (SharedPreferencesHelper) singleton.sharedPreferencesHelperProvider.get();
                    activity.dispatchers = (CoroutineDispatchers) singleton.dispatchersProvider.get();
                }
                break;
        }
    }
}
