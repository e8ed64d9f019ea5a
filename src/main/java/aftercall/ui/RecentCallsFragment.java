/*
 * Shows the recent-calls list in a RecyclerView, fed from a coroutine started in the view's
 * lifecycle scope. The class also carries Hilt's fragment plumbing: a lazily built component
 * manager, a context wrapper returned from getContext and used for inflation, and a one-time
 * injection flag set on the first attach. Lifecycle order matters: onAttach creates the context
 * wrapper, onCreateView builds the binding, and onViewCreated, which needs that binding, sets up
 * the adapter and starts collection.
 */
package aftercall.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.WrapContentLinearLayoutManager;

import aftercall.AfterCallViewModel;

import app.ui.binding.RecentPopupBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.components.FragmentComponent;

import androidx.lifecycle.ViewModelLazy;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.internal.Reflection;

import dagger.hilt.internal.GeneratedComponentManager;

import recentcalls.RecentContactsAdapter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class RecentCallsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Created in onCreateView; onViewCreated reads its selectText field as the RecyclerView.
     */
    public RecentPopupBinding binding;
    /**
     * Built in onViewCreated from the host activity; null before that.
     */
    public RecentContactsAdapter adapter;
    /**
     * Context wrapper around the fragment's base context, created once by ensureComponentManager
     * and returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * True when FragmentGetContextFix reports the fix disabled; getContext then keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean hasContext;
    /**
     * Volatile so the double-checked locking in generatedComponent sees a fully published
     * instance.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock;
    /**
     * Shared by both onAttach overloads so the component cast runs only on the first attach.
     */
    public boolean injected;
    /**
     * Resolved on first access from this fragment's ViewModelStore, using the Hilt-wrapped factory
     * from getDefaultViewModelProviderFactory and the default creation extras.
     */
    public final ViewModelLazy<AfterCallViewModel> viewModel;

    public RecentCallsFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(AfterCallViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager is built, and
        // the locked check stops two threads from each creating one.
        if (this.component == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper manager;
        // Returns null only when there is no base context and hasContext is false; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !this.hasContext) {
            manager = null;
        } else {
            ensureComponentManager();
            manager = this.componentManager;
        }
        return manager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels requested by this fragment, such as
        // AfterCallViewModel, can be created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        // Creates the wrapper only once and later calls keep the first one, which is why
        // onAttach(Activity) checks that a re-attach uses the same activity.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Read from the base context when the wrapper is made, so a later change to the flag
            // does not affect this fragment.
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean checkState = true;
        ViewComponentManager.FragmentContextWrapper groovycomponentManager = this.componentManager;
        // An existing wrapper tied to a different activity means the fragment was kept across
        // activities; checkState then throws IllegalStateException with the message below.
        if (groovycomponentManager != null && FragmentComponentManager.findActivity(groovycomponentManager) != activity) {
            checkState = false;
        }
        Preconditions.checkState(checkState, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View group = inflater.inflate(R.layout.after_call_fragment_custom, container, false);
        // idx tracks the view being looked up, so the exception below names the first one missing.
        int idx = R.id.no_data;
        LinearLayoutCompat recyclerRecycler = (LinearLayoutCompat) ViewBindings.findChildViewById(group, idx);
        if (recyclerRecycler != null) {
            idx = R.id.rvCallLog;
            RecyclerView rVCustomPopupShortMeaning = (RecyclerView) ViewBindings.findChildViewById(group, idx);
            if (rVCustomPopupShortMeaning != null) {
                NestedScrollView rootView;
                // The root must be a NestedScrollView for this cast to succeed.
                this.binding = new RecentPopupBinding(rootView = (NestedScrollView) group, recyclerRecycler, rVCustomPopupShortMeaning, 0);
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                return rootView;
            }
        }
        String resourceName = group.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper context makes views inflated for this fragment see the
        // fragment's component context instead of the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity groovyactivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(groovyactivity, "requireActivity(...)");
        this.adapter = new RecentContactsAdapter(groovyactivity);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        WrapContentLinearLayoutManager clawLinearLayoutManager = new WrapContentLinearLayoutManager(1);
        RecentPopupBinding callAppFragmentRecentCallsBinding = this.binding;
        // Each block re-reads binding.selectText as the RecyclerView, and checkNotNull throws
        // NullPointerException if the binding has not been created yet.
        RecyclerView recyclerRecycler = (RecyclerView) (callAppFragmentRecentCallsBinding != null ? (RecyclerView) callAppFragmentRecentCallsBinding.selectText : null);
        Intrinsics.checkNotNull(recyclerRecycler);
        recyclerRecycler.setLayoutManager(clawLinearLayoutManager);
        RecentPopupBinding callAppFragmentRecentCallsBinding2 = this.binding;
        RecyclerView recyclerRecycler2 = (RecyclerView) (callAppFragmentRecentCallsBinding2 != null ? (RecyclerView) callAppFragmentRecentCallsBinding2.selectText : null);
        Intrinsics.checkNotNull(recyclerRecycler2);
        RecentContactsAdapter recentCallsAdapter = this.adapter;
        if (recentCallsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentCallsAdapter");
            throw null;
        }
        recyclerRecycler2.setAdapter(recentCallsAdapter);
        RecentPopupBinding callAppFragmentRecentCallsBinding3 = this.binding;
        RecyclerView recyclerRecycler3 = (RecyclerView) (callAppFragmentRecentCallsBinding3 != null ? (RecyclerView) callAppFragmentRecentCallsBinding3.selectText : null);
        Intrinsics.checkNotNull(recyclerRecycler3);
        // setHasFixedSize(false) lets the list's own size change as items are added or removed.
        recyclerRecycler3.setHasFixedSize(false);
        RecentContactsAdapter callAppFragmentRecentCallsTypedRVAdapter = this.adapter;
        if (callAppFragmentRecentCallsTypedRVAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentCallsAdapter");
            throw null;
        }
        RecentPopupBinding callAppFragmentRecentCallsBinding4 = this.binding;
        RecyclerView recyclerRecycler4 = (RecyclerView) (callAppFragmentRecentCallsBinding4 != null ? (RecyclerView) callAppFragmentRecentCallsBinding4.selectText : null);
        Intrinsics.checkNotNull(recyclerRecycler4);
        recyclerRecycler4.setAdapter(callAppFragmentRecentCallsTypedRVAdapter);
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again for each new view; it is launched last, after the adapter
        // exists.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RecentCallsCollectCoroutineKt.RecentCallsCollectCoroutine(this, continuation));
    }

    @Override
    public final void onAttach(Context context) {
        // This overload and onAttach(Activity) share the same injected flag, so whichever runs
        // first does the one-time component cast.
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).getClass();
        }
    }
}
