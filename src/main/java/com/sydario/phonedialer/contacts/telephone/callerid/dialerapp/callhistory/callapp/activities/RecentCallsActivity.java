/*
 * Drives a screen built around one call log entry. onCreate binds the layout and copies the
 * "recentCallModel", "recentCallId" and "isFrom" Intent extras into a RecentCallsViewModel. It
 * normalizes the number, launches a DeleteCallLogAction for it on the repository's IO dispatcher,
 * then blocks until the entry for the call id is loaded and stored as the selected call. The
 * integer position from "isFrom" decides which toolbar item shows, which interstitial a network
 * connection requests and where a back press leads. The selected contact survives recreation under
 * the "model" key of the saved-state bundle.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import com.google.android.material.appbar.MaterialToolbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.WrapContentLinearLayoutManager;

import kotlin.collections.CollectionsKt;

import app.callhistory.listeners.ActivityCreationExtrasLambda;
import app.callhistory.listeners.ActivityViewModelLambda;
import app.callhistory.listeners.ComponentInjectingActivity;
import app.callhistory.listeners.LifecycleStartWaiter;
import app.callhistory.listeners.RecentCallsCollector;
import app.callhistory.listeners.RecentContactsObserver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import app.calllog.DeleteCallLogAction;

import app.adapter.RecentCallsAdapter;

import app.tasks.DelayedLoadTask;
import app.tasks.PendingActionRunner;
import app.tasks.RecentCallsViewModel;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import repository.MainRepository;

import app.clicks.ViewClickHandler;

import app.calllog.dao.ContactDao;

import app.ui.binding.ListPanelBinding;

import app.splash.NetworkStateEvent;

import app.welvevan.AppOpenAds;

import app.utils.PhoneNumbers;

import java.io.Serializable;
import java.util.concurrent.locks.LockSupport;

import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.LifecycleOwnerKt;

import androidx.lifecycle.ViewModelKt;


import plugin.adsdk.service.AppOpenManager;



import app.result.ResultCallback;

import app.calllog.ContactRepository;

/**
 * Every read of binding or the adapter goes through a null check that throws Kotlin's
 * uninitialized-property exception, so networkStateChanged or onBackPressed paths that touch
 * binding fail that way if called before onCreate has assigned it.
 */
public final class RecentCallsActivity extends ComponentInjectingActivity {
    public static final int DEFAULT_FLAG = 0;
    public final ViewModelLazy viewModelDelegate;
    public RecentCallsAdapter recentCallLogsActivityAdapter;
    public ListPanelBinding binding;
    public ContactDao contactDao;

    public RecentCallsActivity() {
        super(5);
        ActivityViewModelLambda factoryProducer = new ActivityViewModelLambda(this, 6);
        // ViewModelLazy takes the class, then the store producer (lambda 7), the factory producer
        // (lambda 6) and the extras producer (lambda 3); the view model is resolved on the first
        // getValue call and then cached.
        viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RecentCallsViewModel.class), new ActivityViewModelLambda(this, 7), factoryProducer, new ActivityCreationExtrasLambda(this, 3));
    }

    public final RecentCallsViewModel getViewModel() {
        // Each call goes through the lazy delegate, so repeated calls within this activity return
        // the same view model instance.
        return (RecentCallsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void networkStateChanged(NetworkStateEvent state) {
        // The parent handler runs first; only the banner and interstitial handling below is
        // specific to this screen.
        super.networkStateChanged(state);
        if (state.connected) {
            // Banner space is kept only when the device is connected and the config flag is on;
            // every other path hides the two header and footer views instead.
            if (AppOpenAds.getConfig().recentsInfoScreenShowBannerAd) {
                ListPanelBinding listPanelBinding = this.binding;
                if (listPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 8 is View.GONE, so a banner is requested only when titleText is gone; when it is
                // visible the container is hidden instead.
                if (((LinearLayoutCompat) listPanelBinding.titleText).getVisibility() == 8) {
                    bannerAd(AppOpenAds.getConfig().getAdMob().recentsInfoScreenBannerId);
                } else {
                    ListPanelBinding listPanelBinding2 = this.binding;
                    if (listPanelBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout llAdContainer = (ConstraintLayout) listPanelBinding2.containerLayout;
                    Intrinsics.checkNotNullExpressionValue(llAdContainer, "llAdContainer");
                    llAdContainer.setVisibility(View.GONE);
                }
            } else {
                ListPanelBinding listPanelBinding3 = this.binding;
                if (listPanelBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View divider = listPanelBinding3.footerView;
                Intrinsics.checkNotNullExpressionValue(divider, "divider");
                divider.setVisibility(View.GONE);
                ListPanelBinding listPanelBinding4 = this.binding;
                if (listPanelBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View adContainer = listPanelBinding4.headerView;
                Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
                adContainer.setVisibility(View.GONE);
            }

            // Reached only on a connected event, whatever the banner flag; positions 109 and 110
            // each request an interstitial with their own callback, any other position requests
            // nothing.
            switch (getViewModel().position) {
                case 109:
                    AppOpenAds.requestInterstitial(this, new ResultCallback(15));
                    return;
                case 110:
                    AppOpenAds.requestInterstitial(this, new ResultCallback(14));
                    return;
                default:
                    return;
            }
        } else {
            ListPanelBinding listPanelBinding5 = this.binding;
            if (listPanelBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View divider2 = listPanelBinding5.footerView;
            Intrinsics.checkNotNullExpressionValue(divider2, "divider");
            divider2.setVisibility(View.GONE);
            ListPanelBinding listPanelBinding6 = this.binding;
            if (listPanelBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View adContainer2 = listPanelBinding6.headerView;
            Intrinsics.checkNotNullExpressionValue(adContainer2, "adContainer");
            adContainer2.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed() {
        RecentContactsObserver recentContactsObserver;
        // Positions 109 and 110 defer leaving to showInterstitialMain with an observer built from
        // this activity, 113 restarts MainActivity, and any other value, including the -1 default
        // from a missing "isFrom" extra, simply finishes.
        switch (getViewModel().position) {
            case 109:
                recentContactsObserver = new RecentContactsObserver(this, 0);
                break;
            case 110:
                recentContactsObserver = new RecentContactsObserver(this, 1);
                break;
            case 113:
                Intent intentHome = new Intent(this, MainActivity.class);
                // MainActivity starts as the root
                // of a fresh task, and this activity is finished as well.
                intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intentHome);
                finish();
                return;
            default:
                finish();
                return;
        }
        // Only the 109 and 110 cases reach this line; the other cases return before it.
        showInterstitialMain(recentContactsObserver);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any Throwable raised while building the screen is caught and passed to sneakyThrow,
        // which rethrows it unchanged, checked or not.
        try {
            super.onCreate(savedInstanceState);
            // Inflated with no parent and attachToRoot false; the root is attached later through
            // setContentView.
            View root = getLayoutInflater().inflate(R.layout.activity_recent_calls, null, false);
            // missingId always holds the id of the view about to be looked up, so when a lookup
            // returns null the nested ifs fall through with that id still set.
            int missingId = R.id.ad_container;
            View adContainerView = root.findViewById(R.id.ad_container);
            if (adContainerView != null) {
                missingId = R.id.appBar_profile;
                RoundedImageView appBarProfile = (RoundedImageView) root.findViewById(R.id.appBar_profile);
                if (appBarProfile != null) {
                    missingId = R.id.divider;
                    View dividerView = root.findViewById(R.id.divider);
                    if (dividerView != null) {
                        missingId = R.id.llAdContainer;
                        ConstraintLayout llAdContainerView = (ConstraintLayout) root.findViewById(R.id.llAdContainer);
                        if (llAdContainerView != null) {
                            missingId = R.id.no_data;
                            LinearLayoutCompat noData = (LinearLayoutCompat) root.findViewById(R.id.no_data);
                            if (noData != null) {
                                missingId = R.id.recentCall_recycler_View;
                                RecyclerView recentCallRecycler = (RecyclerView) root.findViewById(R.id.recentCall_recycler_View);
                                if (recentCallRecycler != null) {
                                    missingId = R.id.toolbar;
                                    MaterialToolbar toolbarView = (MaterialToolbar) root.findViewById(R.id.toolbar);
                                    if (toolbarView != null) {
                                        missingId = R.id.tvContactName;
                                        TextView tvContactName = (TextView) root.findViewById(R.id.tvContactName);
                                        if (tvContactName != null) {
                                            missingId = R.id.tvContactNumber;
                                            TextView tvContactNumber = (TextView) root.findViewById(R.id.tvContactNumber);
                                            if (tvContactNumber != null) {
                                                // binding is assigned before setContentView so every
                                                // later access finds it set; the constructor
                                                // arguments follow the lookup order above.
                                                setContentView((this.binding = new ListPanelBinding((ConstraintLayout) root, adContainerView, appBarProfile,
                                                        dividerView, llAdContainerView, noData, recentCallRecycler, toolbarView, tvContactName, tvContactNumber)).getRoot());
                                                RecentCallsViewModel viewModel = getViewModel();
                                                // getStringExtra returns null when the extra is
                                                // absent; the empty string stands in so setFilter
                                                // never gets null.
                                                String stringExtra = getIntent().getStringExtra("recentCallModel");
                                                if (stringExtra == null) {
                                                    stringExtra = "";
                                                }
                                                viewModel.setFilter(stringExtra);
                                                // Without a "recentCallId" extra the id is -1, which
                                                // is then what DelayedLoadTask receives.
                                                getViewModel().setLastCallId(getIntent().getLongExtra("recentCallId", -1L));
                                                // Without an "isFrom" extra the position is -1,
                                                // which matches no case in the switches of this
                                                // class.
                                                getViewModel().setPosition(getIntent().getIntExtra("isFrom", -1));
                                                RecentCallsViewModel viewModel2 = getViewModel();
                                                // The number is normalized once here and captured by
                                                // the coroutine below, so later filter changes do
                                                // not affect it.
                                                String formattedNumber = PhoneNumbers.normalize(getViewModel().getFilter());
                                                MainRepository mainRepository = viewModel2.repository;
                                                ContactRepository callLogRepository = mainRepository.contactRepository;
                                                // The repository's refresh trigger is reset to an
                                                // empty list before the action launches, and this
                                                // happens on the main thread.
                                                callLogRepository.getRefreshTrigger().setValue(CollectionsKt.emptyList());
                                                // The scope is created here from the IO dispatcher
                                                // alone, not from the lifecycle scope, so this
                                                // action is not cancelled when the activity is
                                                // destroyed.
                                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(callLogRepository.getDispatchers().ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                        (scope, c) -> new DeleteCallLogAction(callLogRepository, formattedNumber).invoke(c));

                                                // Blocks the main thread until the selected call log entry is loaded.
                                                RecentCallsViewModel viewModel3 = getViewModel();
                                                // The task gets the view model and the id read from
                                                // the Intent; with no extra that id is -1.
                                                DelayedLoadTask loadTask = new DelayedLoadTask(getViewModel(), getViewModel().getLastCallId());
                                                // The default dispatcher is added only when the
                                                // folded context is not already it and has no entry
                                                // under interceptorKey. A context that already
                                                // carries an interceptor is used as is.
                                                // Waits on the current thread until the coroutine
                                                // state is no longer Incomplete. When an event loop
                                                // is present, its value sets each park time. Without
                                                // one the park time is Long.MAX_VALUE, so the thread
                                                // sleeps until unparked or interrupted.
                                                        // Reached only when the thread was interrupted
                                                        // before the load finished. The coroutine is
                                                        // cancelled with the same InterruptedException that
                                                        // is then thrown out of onCreate.
                                                // A failed load surfaces as CompletedExceptionally.
                                                // Its cause is rethrown here, so the selected call
                                                // is never set from a failure.
                                                Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loadTask.run(c));
                                                // The result is cast to RecentCallLogModel; any
                                                // other type throws ClassCastException, which the
                                                // catch below rethrows.
                                                viewModel3.setSelectedCall((RecentCallLogModel) result);
                                                // Position 110 hides the item_recent_info menu
                                                // entry, 113 shows it, and other positions leave the
                                                // menu as inflated; findItem can return null, so
                                                // each case checks before changing visibility.
                                                switch (getViewModel().position) {
                                                    case 110:
                                                        ListPanelBinding listPanelBinding2 = this.binding;
                                                        if (listPanelBinding2 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        MenuItem menuItemFindItem2 = ((MaterialToolbar) listPanelBinding2.toolbar).getMenu().findItem(R.id.item_recent_info);
                                                        if (menuItemFindItem2 != null) {
                                                            menuItemFindItem2.setVisible(false);
                                                            break;
                                                        }
                                                        break;
                                                    case 113:
                                                        ListPanelBinding listPanelBinding3 = this.binding;
                                                        if (listPanelBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        MenuItem menuItemFindItem3 = ((MaterialToolbar) listPanelBinding3.toolbar).getMenu().findItem(R.id.item_recent_info);
                                                        if (menuItemFindItem3 != null) {
                                                            menuItemFindItem3.setVisible(true);
                                                            break;
                                                        }
                                                        break;
                                                }
                                                recentCallLogsActivityAdapter = new RecentCallsAdapter(this);
                                                WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this);
                                                ListPanelBinding listPanelBinding4 = this.binding;
                                                if (listPanelBinding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((RecyclerView) listPanelBinding4.panelLayout).setLayoutManager(layoutManager);
                                                ListPanelBinding listPanelBinding5 = this.binding;
                                                if (listPanelBinding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                RecyclerView recyclerView = (RecyclerView) listPanelBinding5.panelLayout;
                                                RecentCallsAdapter recentCallsAdapter = this.recentCallLogsActivityAdapter;
                                                if (recentCallsAdapter == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("recentCallLogsActivityAdapter");
                                                    throw null;
                                                }
                                                // The adapter is created before it is attached here,
                                                // so the null check just above can only fail if the
                                                // field is cleared in between.
                                                recyclerView.setAdapter(recentCallsAdapter);
                                                ListPanelBinding listPanelBinding6 = this.binding;
                                                if (listPanelBinding6 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((RecyclerView) listPanelBinding6.panelLayout).setHasFixedSize(true);
                                                RecentCallsAdapter adapter = this.recentCallLogsActivityAdapter;
                                                if (adapter == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("recentCallLogsActivityAdapter");
                                                    throw null;
                                                }
                                                ListPanelBinding listPanelBinding7 = this.binding;
                                                if (listPanelBinding7 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                RecyclerView recentCallRecyclerView = (RecyclerView) listPanelBinding7.panelLayout;
                                                Intrinsics.checkNotNullExpressionValue(recentCallRecyclerView, "recentCallRecyclerView");
                                                // Both coroutines run in the lifecycle scope, so
                                                // they are cancelled when the activity is destroyed.
                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new RecentCallsCollector(this).collect(c));
                                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LifecycleStartWaiter(this).await(c));
                                                ListPanelBinding listPanelBinding8 = this.binding;
                                                if (listPanelBinding8 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((MaterialToolbar) listPanelBinding8.toolbar).setNavigationOnClickListener(new ViewClickHandler(this, 5));
                                                // Success returns here; the lines below run only
                                                // when one of the required views was not found.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if ad_container is found but appBar_profile is not, missingId is still
            // R.id.appBar_profile and the message names that resource.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Throwable thrown) {
            // sneakyThrow never returns; it is written as a throw only so the compiler sees that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        RecentCallsViewModel viewModel = getViewModel();
        Serializable serializable = savedInstanceState.getSerializable("model");
        // A missing "model" key or a value of another type both leave the selected contact null.
        viewModel.setSelectedContact(serializable instanceof ContactModel ? (ContactModel) serializable : null);
    }

    @Override
    public final void onResume() {
        boolean adShowing = AppOpenManager.isAdShowing;
        String componentName = getComponentName().toString();
        // The component name is recorded in AppOpenManager only when the string is non-empty, so
        // an empty name never overwrites a stored one.
        if (componentName.length() > 0) {
            AppOpenManager.mainActivityName = componentName;
        }
        // The flag is copied from the config before super.onResume runs, on every resume.
        shouldHideNavigationHere = AppOpenAds.getConfig().recentsInfoScreenHideBottomNavigation;
        super.onResume();
        RecentCallsViewModel viewModel = getViewModel();
        // A new PendingActionRunner is launched in the view model scope on each resume, so it
        // outlives this activity instance until the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PendingActionRunner(viewModel).run(c));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Stored under the same "model" key that onRestoreInstanceState reads, which may be null
        // when no contact is selected.
        outState.putSerializable("model", getViewModel().getSelectedContact());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        Intrinsics.checkNotNullParameter(outPersistentState, "outPersistentState");
        super.onSaveInstanceState(outState, outPersistentState);
        // The persistable overload writes the same key to the plain bundle, so both save paths
        // restore the same way.
        outState.putSerializable("model", getViewModel().getSelectedContact());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
