/*
 * Handles clicks on the recent-calls screen, chosen by type. Types 0 and 1 request the call-log
 * permissions with code 106. Type 2 closes the search: it leaves selection mode, clears and hides
 * the search field, shows the search menu item again, posts HideBottomNavigation(false) and
 * reloads the calls. Any other type forwards to onMoreClicked.
 */
package app.contacts;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import app.adapter.RecentContactsAdapter;
import app.ui.binding.ListActionTarget;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;
import androidx.core.app.ActivityCompat;
import app.utils.CallUtils;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.HideBottomNavigation;

public final class RecentCallsClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Types 0 and 1 make the same request.
     */
    public final int type;
    public final RecentCallsFragment fragment;

    public RecentCallsClickListener(RecentCallsFragment recentCallsFragment, int i) {
        this.type = i;
        this.fragment = recentCallsFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                int i = RecentCallsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity requireActivity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Code 106 is shared by both permission branches, so the result callback cannot
                // tell which button asked.
                ActivityCompat.requestPermissions(requireActivity, CallUtils.callLogPermissions, 106);
                return;
            case 1:
                int i2 = RecentCallsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                ActivityCompat.requestPermissions(requireActivity2, CallUtils.callLogPermissions, 106);
                return;
            case 2:
                int i3 = RecentCallsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                RecentContactsAdapter recentCallsAdapter = this.fragment.recentCallsAdapter;
                if (recentCallsAdapter != null) {
                    // Selection mode is switched off on both the adapter and the fragment, so the
                    // two flags stay in step.
                    recentCallsAdapter.selectionMode = false;
                    this.fragment.selectionMode = false;
                    ListActionTarget recentCallsBinding2 = this.fragment.binding;
                    if (recentCallsBinding2 != null) {
                        // The query is cleared before the layout is hidden, so a reopened search
                        // starts empty.
                        recentCallsBinding2.searchInput.getText().clear();
                        ListActionTarget recentCallsBinding3 = this.fragment.binding;
                        if (recentCallsBinding3 != null) {
                            RelativeLayout relativeLayout = recentCallsBinding3.searchLayout;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout, "searchLayout");
                            ViewExtensions.hide(relativeLayout);
                            ListActionTarget recentCallsBinding4 = this.fragment.binding;
                            if (recentCallsBinding4 != null) {
                                recentCallsBinding4.toolbar.getMenu().findItem(R.id.item_search).setVisible(true);
                                // Posts HideBottomNavigation(false) once the search UI is closed;
                                // DialpadHideListener posts the same event with true.
                                EventBus.getDefault().post(new HideBottomNavigation(false));
                                // Calls are reloaded first and onSearchClosed runs after, once the
                                // search state above has been reset.
                                this.fragment.reloadCalls();
                                this.fragment.onSearchClosed();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached when recentCallsAdapter is null, before any state has been changed.
                Intrinsics.throwUninitializedPropertyAccessException("recentCallsAdapter");
                throw null;
            default:
                int i4 = RecentCallsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.onMoreClicked();
                return;
        }
    }
}
