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

import b7.e_2;

import bd.d_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.WrapContentLinearLayoutManager;

import collections.q_2;

import app.callhistory.listeners.ActivityCreationExtrasLambda;
import app.callhistory.listeners.ActivityViewModelLambda;
import app.callhistory.listeners.ComponentInjectingActivity;
import app.callhistory.listeners.LifecycleStartWaiter;
import app.callhistory.listeners.RecentCallsCollector;
import app.callhistory.listeners.RecentContactsObserver;

import calllog.ContactRepository2;
import calllog.DatabaseHolder;
import app.calllog.DeleteCallLogAction;

import adapter.RecentCallsAdapter;

import app.tasks.DelayedLoadTask;
import app.tasks.PendingActionRunner;
import app.tasks.RecentCallsViewModel;

import fc.CoroutineContext;
import fc.EmptyCoroutineContext;
import fc.f_2;

import repository.MainRepository;

import app.clicks.ViewClickHandler;

import app.calllog.dao.ContactDao;

import app.ui.binding.ListPanelBinding;

import network.NetworkState;

import app.welvevan.AppOpenAds;

import utils.ContactNumberFormatter;

import java.io.Serializable;
import java.util.concurrent.locks.LockSupport;

import k1.ViewModelLazy;

import m7.b_2;

import n7.t_2;

import nc.o_2;

import plugin.adsdk.service.AppOpenManager;

import s2.h0_2;

import vc.BlockingCoroutine;
import vc.CompletedExceptionally;
import vc.Dispatchers;
import vc.EventLoop;
import vc.Incomplete;
import vc.ThreadLocalEventLoop;
import vc.x_2;

import callbacks.ResultCallback;

import contacts.ContactRepository;

public final class RecentCallsActivity extends ComponentInjectingActivity {
    public static final int DEFAULT_FLAG = 0;
    public final ViewModelLazy viewModelDelegate;
    public RecentCallsAdapter recentCallLogsActivityAdapter;
    public ListPanelBinding binding;
    public ContactDao helper;

    public RecentCallsActivity() {
        super(5);
        ActivityViewModelLambda factoryProducer = new ActivityViewModelLambda(this, 6);
        viewModelDelegate = new ViewModelLazy(o_2.a(RecentCallsViewModel.class), new ActivityViewModelLambda(this, 7), factoryProducer, new ActivityCreationExtrasLambda(this, 3));
    }

    public final RecentCallsViewModel getViewModel() {
        return (RecentCallsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void networkStateChanged(NetworkState state) {
        super.networkStateChanged(state);
        // Every branch reads binding, which is assigned only in onCreate. A call before that
        // throws through e_2.e0.
        if (state == NetworkState.CONNECTED) {
            if (AppOpenAds.getConfig().recentsInfoScreenShowBannerAd) {
                ListPanelBinding listPanelBinding = this.binding;
                if (listPanelBinding == null) {
                    e_2.e0("binding");
                    throw null;
                }
                // 8 is View.GONE. The banner is requested only while titleText is gone. Otherwise
                // containerLayout is passed to e_2.N instead.
                if (((LinearLayoutCompat) listPanelBinding.titleText).getVisibility() == 8) {
                    bannerAd(AppOpenAds.getConfig().getAdMob().recentsInfoScreenBannerId);
                } else {
                    ListPanelBinding listPanelBinding2 = this.binding;
                    if (listPanelBinding2 == null) {
                        e_2.e0("binding");
                        throw null;
                    }
                    ConstraintLayout llAdContainer = (ConstraintLayout) listPanelBinding2.containerLayout;
                    e_2.x(llAdContainer, "llAdContainer");
                    e_2.N(llAdContainer);
                }
            } else {
                ListPanelBinding listPanelBinding3 = this.binding;
                if (listPanelBinding3 == null) {
                    e_2.e0("binding");
                    throw null;
                }
                View divider = listPanelBinding3.footerView;
                e_2.x(divider, "divider");
                e_2.N(divider);
                ListPanelBinding listPanelBinding4 = this.binding;
                if (listPanelBinding4 == null) {
                    e_2.e0("binding");
                    throw null;
                }
                View adContainer = listPanelBinding4.headerView;
                e_2.x(adContainer, "adContainer");
                e_2.N(adContainer);
            }

            // Interstitials are requested only for positions 109 and 110, and only on a connected
            // network. Other positions return without a request.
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
                e_2.e0("binding");
                throw null;
            }
            View divider2 = listPanelBinding5.footerView;
            e_2.x(divider2, "divider");
            e_2.N(divider2);
            ListPanelBinding listPanelBinding6 = this.binding;
            if (listPanelBinding6 == null) {
                e_2.e0("binding");
                throw null;
            }
            View adContainer2 = listPanelBinding6.headerView;
            e_2.x(adContainer2, "adContainer");
            e_2.N(adContainer2);
        }
    }

    @Override
    public final void onBackPressed() {
        RecentContactsObserver recentContactsObserver;
        // Only positions 109 and 110 go through showInterstitialMain with a
        // RecentContactsObserver. Position 113 returns to MainActivity. Any other value, including
        // the -1 default from onCreate, just finishes.
        switch (getViewModel().position) {
            case 109:
                recentContactsObserver = new RecentContactsObserver(this, 0);
                break;
            case 110:
                recentContactsObserver = new RecentContactsObserver(this, 1);
                break;
            case 113:
                Intent intentHome = new Intent(this, MainActivity.class);
                // 335577088 is FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP |
                // FLAG_ACTIVITY_CLEAR_TASK (0x14008000). MainActivity therefore starts as the root
                // of a fresh task, and this activity is finished as well.
                intentHome.setFlags(335577088);
                startActivity(intentHome);
                finish();
                return;
            default:
                finish();
                return;
        }
        showInterstitialMain(recentContactsObserver);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            View root = getLayoutInflater().inflate(R.layout.activity_recent_calls, null, false);
            // missingId is updated before each lookup. If a lookup returns null, the exception
            // below names the first missing view in this order, e.g. tvContactName when every view
            // before it was found.
            int missingId = R.id.ad_container;
            View adContainerView = x_2.m(root, R.id.ad_container);
            if (adContainerView != null) {
                missingId = R.id.appBar_profile;
                RoundedImageView appBarProfile = (RoundedImageView) x_2.m(root, R.id.appBar_profile);
                if (appBarProfile != null) {
                    missingId = R.id.divider;
                    View dividerView = x_2.m(root, R.id.divider);
                    if (dividerView != null) {
                        missingId = R.id.llAdContainer;
                        ConstraintLayout llAdContainerView = (ConstraintLayout) x_2.m(root, R.id.llAdContainer);
                        if (llAdContainerView != null) {
                            missingId = R.id.no_data;
                            LinearLayoutCompat noData = (LinearLayoutCompat) x_2.m(root, R.id.no_data);
                            if (noData != null) {
                                missingId = R.id.recentCall_recycler_View;
                                RecyclerView recentCallRecycler = (RecyclerView) x_2.m(root, R.id.recentCall_recycler_View);
                                if (recentCallRecycler != null) {
                                    missingId = R.id.toolbar;
                                    MaterialToolbar toolbarView = (MaterialToolbar) x_2.m(root, R.id.toolbar);
                                    if (toolbarView != null) {
                                        missingId = R.id.tvContactName;
                                        TextView tvContactName = (TextView) x_2.m(root, R.id.tvContactName);
                                        if (tvContactName != null) {
                                            missingId = R.id.tvContactNumber;
                                            TextView tvContactNumber = (TextView) x_2.m(root, R.id.tvContactNumber);
                                            if (tvContactNumber != null) {
                                                setContentView((this.binding = new ListPanelBinding((ConstraintLayout) root, adContainerView, appBarProfile,
                                                        dividerView, llAdContainerView, noData, recentCallRecycler, toolbarView, tvContactName, tvContactNumber)).getRoot());
                                                RecentCallsViewModel viewModel = getViewModel();
                                                // A missing "recentCallModel" extra becomes an empty
                                                // string, so setFilter never receives null.
                                                String stringExtra = getIntent().getStringExtra("recentCallModel");
                                                if (stringExtra == null) {
                                                    stringExtra = "";
                                                }
                                                viewModel.setFilter(stringExtra);
                                                // Both extras default to -1 when absent. A position
                                                // of -1 falls into the default branch of every
                                                // switch on position in this class.
                                                getViewModel().setLastCallId(getIntent().getLongExtra("recentCallId", -1L));
                                                getViewModel().setPosition(getIntent().getIntExtra("isFrom", -1));
                                                RecentCallsViewModel viewModel2 = getViewModel();
                                                ContactRepository contactRepository = ContactNumberFormatter.repository;
                                                // The number is formatted before it is passed to
                                                // DeleteCallLogAction. The raw filter stays stored
                                                // in the view model.
                                                String formattedNumber = ContactNumberFormatter.format(getViewModel().getFilter());
                                                MainRepository mainRepository = viewModel2.repository;
                                                ContactRepository2 callLogRepository = mainRepository.callLogRepository;
                                                callLogRepository.refreshTrigger.j(q_2.x);
                                                e_2.S(t_2.a(((DatabaseHolder) callLogRepository.databaseHolder).context), null, 0,
                                                        new DeleteCallLogAction(callLogRepository, formattedNumber, null), 3);

                                                // Blocks the main thread until the selected call log entry is loaded.
                                                RecentCallsViewModel viewModel3 = getViewModel();
                                                // The task receives the last call id, which is -1
                                                // when the intent carried no "recentCallId".
                                                DelayedLoadTask loadTask = new DelayedLoadTask(getViewModel(), getViewModel().getLastCallId(), null);
                                                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.x;
                                                Thread thread = Thread.currentThread();
                                                f_2 interceptorKey = f_2.x;
                                                EventLoop eventLoop = ThreadLocalEventLoop.a();
                                                CoroutineContext foldedContext = b_2.f(emptyContext, eventLoop, true);
                                                d_2 defaultDispatcher = Dispatchers.a;
                                                // The default dispatcher is added only when the
                                                // folded context is not already it and has no entry
                                                // under interceptorKey. A context that already
                                                // carries an interceptor is used as is.
                                                CoroutineContext context = foldedContext != defaultDispatcher && foldedContext.r0(interceptorKey) == null
                                                        ? foldedContext.d(defaultDispatcher) : foldedContext;
                                                BlockingCoroutine coroutine = new BlockingCoroutine(context, thread, eventLoop);
                                                coroutine.X(1, coroutine, loadTask);
                                                EventLoop blockingLoop = coroutine.B;
                                                if (blockingLoop != null) {
                                                    int ignored = EventLoop.C;
                                                    blockingLoop.y0(false);
                                                }
                                                // Waits on the current thread until the coroutine
                                                // state is no longer Incomplete. When an event loop
                                                // is present, its value sets each park time. Without
                                                // one the park time is Long.MAX_VALUE, so the thread
                                                // sleeps until unparked or interrupted.
                                                awaitCompletion: {
                                                    try {
                                                        while (!Thread.interrupted()) {
                                                            long parkNanos = blockingLoop != null ? blockingLoop.A0() : Long.MAX_VALUE;
                                                            if (!(coroutine.E() instanceof Incomplete)) {
                                                                break awaitCompletion;
                                                            }
                                                            LockSupport.parkNanos(coroutine, parkNanos);
                                                        }
                                                        // Reached only when the thread was interrupted
                                                        // before the load finished. The coroutine is
                                                        // cancelled with the same InterruptedException that
                                                        // is then thrown out of onCreate.
                                                        InterruptedException interrupted = new InterruptedException();
                                                        coroutine.q(interrupted);
                                                        throw interrupted;
                                                    } finally {
                                                        if (blockingLoop != null) {
                                                            int ignored = EventLoop.C;
                                                            blockingLoop.v0(false);
                                                        }
                                                    }
                                                }
                                                // A failed load surfaces as CompletedExceptionally.
                                                // Its cause is rethrown here, so the selected call
                                                // is never set from a failure.
                                                Object result = x_2.G(coroutine.E());
                                                CompletedExceptionally failure;
                                                if (result instanceof CompletedExceptionally) {
                                                    failure = (CompletedExceptionally) result;
                                                } else {
                                                    failure = null;
                                                }
                                                if (failure != null) {
                                                    throw failure.a;
                                                }
                                                viewModel3.setSelectedCall((RecentCallLogModel) result);
                                                // Position 110 hides item_recent_info and 113 shows
                                                // it. Other positions leave the menu as inflated.
                                                // findItem returns null when the toolbar menu lacks
                                                // the item, and the visibility change is then
                                                // skipped.
                                                switch (getViewModel().position) {
                                                    case 110:
                                                        ListPanelBinding listPanelBinding2 = this.binding;
                                                        if (listPanelBinding2 == null) {
                                                            e_2.e0("binding");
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
                                                            e_2.e0("binding");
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
                                                WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(1);
                                                ListPanelBinding listPanelBinding4 = this.binding;
                                                if (listPanelBinding4 == null) {
                                                    e_2.e0("binding");
                                                    throw null;
                                                }
                                                ((RecyclerView) listPanelBinding4.panelLayout).setLayoutManager(layoutManager);
                                                ListPanelBinding listPanelBinding5 = this.binding;
                                                if (listPanelBinding5 == null) {
                                                    e_2.e0("binding");
                                                    throw null;
                                                }
                                                RecyclerView recyclerView = (RecyclerView) listPanelBinding5.panelLayout;
                                                RecentCallsAdapter recentCallsAdapter = this.recentCallLogsActivityAdapter;
                                                if (recentCallsAdapter == null) {
                                                    e_2.e0("recentCallLogsActivityAdapter");
                                                    throw null;
                                                }
                                                recyclerView.setAdapter(recentCallsAdapter);
                                                ListPanelBinding listPanelBinding6 = this.binding;
                                                if (listPanelBinding6 == null) {
                                                    e_2.e0("binding");
                                                    throw null;
                                                }
                                                ((RecyclerView) listPanelBinding6.panelLayout).setHasFixedSize(true);
                                                RecentCallsAdapter adapter = this.recentCallLogsActivityAdapter;
                                                if (adapter == null) {
                                                    e_2.e0("recentCallLogsActivityAdapter");
                                                    throw null;
                                                }
                                                ListPanelBinding listPanelBinding7 = this.binding;
                                                if (listPanelBinding7 == null) {
                                                    e_2.e0("binding");
                                                    throw null;
                                                }
                                                RecyclerView recentCallRecyclerView = (RecyclerView) listPanelBinding7.panelLayout;
                                                e_2.x(recentCallRecyclerView, "recentCallRecyclerView");
                                                e_2.e(adapter, recentCallRecyclerView);
                                                // Both jobs are launched only after the adapter
                                                // field is assigned and attached to the
                                                // RecyclerView.
                                                e_2.S(x_2.p(this), null, 0, new RecentCallsCollector(this, null), 3);
                                                e_2.S(x_2.p(this), null, 0, new LifecycleStartWaiter(this, null), 3);
                                                ListPanelBinding listPanelBinding8 = this.binding;
                                                if (listPanelBinding8 == null) {
                                                    e_2.e0("binding");
                                                    throw null;
                                                }
                                                ((MaterialToolbar) listPanelBinding8.toolbar).setNavigationOnClickListener(new ViewClickHandler(this, 5));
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
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves onCreate unchanged and unwrapped, including
            // the InterruptedException and the load failure cause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        e_2.z(savedInstanceState, "savedInstanceState");
        super.onRestoreInstanceState(savedInstanceState);
        RecentCallsViewModel viewModel = getViewModel();
        Serializable serializable = savedInstanceState.getSerializable("model");
        // A missing "model" key, or a value of another type, clears the selected contact to null
        // rather than failing the cast.
        viewModel.setSelectedContact(serializable instanceof ContactModel ? (ContactModel) serializable : null);
    }

    @Override
    public final void onResume() {
        boolean adShowing = AppOpenManager.isAdShowing;
        String componentName = getComponentName().toString();
        // mainActivityName is overwritten only with a non-empty component name.
        if (componentName.length() > 0) {
            AppOpenManager.mainActivityName = componentName;
        }
        // Assigned before super.onResume() runs, so the base class already sees this screen's
        // setting during that call.
        shouldHideNavigationHere = AppOpenAds.getConfig().recentsInfoScreenHideBottomNavigation;
        super.onResume();
        RecentCallsViewModel viewModel = getViewModel();
        // PendingActionRunner is launched on every resume, not only the first one.
        e_2.S(h0_2.A(viewModel), null, 0, new PendingActionRunner(viewModel, null), 3);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        e_2.z(outState, "outState");
        e_2.z(outPersistentState, "outPersistentState");
        super.onSaveInstanceState(outState, outPersistentState);
        // Stores the selected contact under "model", the same key onRestoreInstanceState reads
        // back. A null contact is stored as null.
        outState.putSerializable("model", getViewModel().getSelectedContact());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)" and still
        // satisfy flow analysis.
        throw (T) thrown;
    }
}
