package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.HideBottomNavigation;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.OnBackPressed;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.UpdateContactContentObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.adapter.TabPagerAdapter;
import app.callhistory.listeners.ComponentInjectingActivity;
import app.callhistory.listeners.MainActivityLambda;
import app.callhistory.listeners.MainActivityPermissionAction;
import app.callhistory.listeners.TabSelectionListener;
import app.actions.SearchResultsAction;
import app.actions.StartupAction;
import app.calling.CallNotifier;
import app.pager.PageChangeDispatcher;
import app.permissions.PermissionUtils;
import app.swipe.SwipeUiTarget;
import app.tasks.DialerViewModel;
import app.utils.CallUtils;

/**
 * The home screen: three tabs in a pager (keypad, call history, contacts, TabPagerAdapter mode 0)
 * with the tab bar at the bottom. The open tab is kept under "SELECTED_FRAGMENT_INDEX"
 * (PageChangeDispatcher kind 2) and reopened at start, unless the keypad menu switched to "open keypad
 * view" ("last_view_key" 0, see ContactActionClickListener): then the keypad opens. Observers of the call log and the phone's contacts refresh the database while the
 * screen lives. ComponentInjectingActivity (component id 3) fills callNotifier.
 */
public final class MainActivity extends ComponentInjectingActivity {
    public static final int DEFAULT_ZERO = 0;

    public int selectedFragmentIndex;
    public CallNotifier callNotifier;
    public ViewPager2 viewPager;
    public TabLayout bottomNavigation;
    private SearchResultsAction callLogObserver;
    private StartupAction contactsObserver;
    private boolean contactsObserverRegistered;

    public MainActivity() {
        super(3);
    }

    public static DialerViewModel getDialerViewModel(MainActivity mainActivity) {
        return new ViewModelProvider(mainActivity).get(DialerViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.main_view_pager);
        bottomNavigation = findViewById(R.id.main_bottom_navigation);

        viewPager.setAdapter(new TabPagerAdapter(this));
        viewPager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 2));
        final int[] titles = {R.string.tab_keypad, R.string.tab_recents, R.string.tab_contacts};
        new TabLayoutMediator(bottomNavigation, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
        bottomNavigation.addOnTabSelectedListener(new TabSelectionListener());

        int lastView = getSharedPreferencesHelper().preferences.getInt("last_view_key", -1);
        int index = lastView == -1 ? getSharedPreferencesHelper().preferences.getInt("SELECTED_FRAGMENT_INDEX", 0) : 0;
        selectedFragmentIndex = index;
        viewPager.setCurrentItem(index, false);

        callLogObserver = (SearchResultsAction) new MainActivityLambda(this, 1).invoke();
        contactsObserver = (StartupAction) new MainActivityLambda(this, 4).invoke();
        if (hasAll(CallUtils.requiredPermissions)) {
            registerObservers();
        } else {
            new MainActivityPermissionAction(this, 103).invoke();
        }
        EventBus.getDefault().register(this);
    }

    private boolean hasAll(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void registerObservers() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, callLogObserver);
        }
        registerContactsObserver();
        // The first sync of contacts and of the calls already on the phone into the database.
        new MainActivityLambda(this, 3).invoke();
        new MainActivityLambda(this, 0).invoke();
    }

    private void registerContactsObserver() {
        if (!contactsObserverRegistered && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactsObserver);
            contactsObserverRegistered = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtils.REQUEST_CODE) {
            // The call permission asked for by a tab: the tab that parked a number dials it now.
            if (PermissionUtils.hasPermission(this, 14)) {
                for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof SwipeUiTarget) {
                        ((SwipeUiTarget) fragment).onNumberConfirmed();
                    }
                }
            }
            return;
        }
        if (requestCode != 103) {
            return;
        }
        if (hasAll(CallUtils.requiredPermissions)) {
            registerObservers();
        } else {
            // Something was refused: the dialog leads to the app's settings page.
            new MainActivityLambda(this, 2).invoke();
        }
    }

    /** Posted while a screen of the tabs searches or types a number (true hides the tab bar). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideBottomNavigation(HideBottomNavigation event) {
        bottomNavigation.setVisibility(event.isTrue() ? View.GONE : View.VISIBLE);
    }

    /**
     * The recycle bin pauses the contacts observer (true) while it deletes many contacts, and
     * resumes it (false) afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateContactContentObserver(UpdateContactContentObserver event) {
        if (event.getIfIsTrue()) {
            if (contactsObserverRegistered) {
                getContentResolver().unregisterContentObserver(contactsObserver);
                contactsObserverRegistered = false;
            }
        } else {
            registerContactsObserver();
        }
    }

    /**
     * Back first tells the tabs (the keypad clears its number, contacts leave selection and
     * search); a second back within two seconds leaves the app.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new OnBackPressed(true));
        showThankYouSheet();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        getContentResolver().unregisterContentObserver(callLogObserver);
        if (contactsObserverRegistered) {
            getContentResolver().unregisterContentObserver(contactsObserver);
        }
        super.onDestroy();
    }
}
