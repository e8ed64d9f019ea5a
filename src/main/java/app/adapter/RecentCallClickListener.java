/*
 * Click handler for a recent-call row in GroupedContactAdapter that keeps one row's details panel
 * expanded at a time. The adapter's lastRecentCallId and selectedRecentIndex record which row is
 * open. Clicking the open row collapses it and clears the id to -1L. Clicking another row records
 * the new id and position, asks the adapter to redraw the previously open row, and expands this
 * one. Kind 0 only toggles; any other kind first needs a permission check, reports the item to
 * onMoreClick, and then sets the divider.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;

import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;
import app.permissions.PermissionUtils;
import app.utils.CallUtils;

public final class RecentCallClickListener implements View.OnClickListener {

    // 0: toggle the details row, otherwise: select the item
    public final int kind;
    public final GroupedContactAdapter adapter;
    public final GroupedContact recentCallItem;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public RecentCallClickListener(GroupedContactAdapter adapter, GroupedContact recentCallItem,
                                   RecyclerView.ViewHolder holder, int position, int i) {
        this.kind = i;
        this.adapter = adapter;
        this.recentCallItem = recentCallItem;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i4 = this.kind;
        int i5 = this.position;
        RecyclerView.ViewHolder holder = this.holder;
        GroupedContact recentCallItem = this.recentCallItem;
        GroupedContactAdapter this$0 = this.adapter;

        switch (i4) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(recentCallItem, "$recentCallItem");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                if (this$0.lastRecentCallId == recentCallItem.getRecentCall().getRecentCallId()) {
                    RecentCallViewHolder recentHolder = (RecentCallViewHolder) holder;
                    ViewExtensions.hide(recentHolder.detailsLayout);
                    // Collapsing keeps selectedRecentIndex, so the notify below redraws this same
                    // row.
                    this$0.lastRecentCallId = -1L;
                } else {
                    // Example: row 3 is open and row 5 is tapped. i10 is 3, the id and index move
                    // to row 5, row 3 is redrawn, row 5 expands, and the notify after the branch
                    // redraws row 5.
                    int i10 = this$0.selectedRecentIndex;
                    this$0.lastRecentCallId = recentCallItem.getRecentCall().getRecentCallId();
                    this$0.selectedRecentIndex = i5;
                    // -1 means no row was open, so there is nothing to redraw.
                    if (i10 != -1) {
                        this$0.notifyItemChanged(i10);
                    }
                    RecentCallViewHolder recentHolder2 = (RecentCallViewHolder) holder;
                    ViewExtensions.expand(recentHolder2.detailsLayout);
                }
                this$0.notifyItemChanged(this$0.selectedRecentIndex);
                return;

            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(recentCallItem, "$recentCallItem");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Activity activity = this$0.activity;
                // Without the permission checked with code 12, nothing toggles; a request with
                // code 106 for the call-log permissions is made instead.
                if (PermissionUtils.hasPermission(activity, 12)) {
                    // onMoreClick runs before the toggle, for both opening and closing clicks.
                    this$0.onMoreClick.invoke(recentCallItem);
                    if (this$0.lastRecentCallId == recentCallItem.getRecentCall().getRecentCallId()) {
                        RecentCallViewHolder recentHolder3 = (RecentCallViewHolder) holder;
                        ViewExtensions.hide(recentHolder3.detailsLayout);
                        this$0.lastRecentCallId = -1L;
                        // Unlike kind 0, this branch also clears the index, and it sends no notify
                        // for the clicked row.
                        this$0.selectedRecentIndex = -1;
                    } else {
                        int lastPosition = this$0.selectedRecentIndex;
                        this$0.lastRecentCallId = recentCallItem.getRecentCall().getRecentCallId();
                        this$0.selectedRecentIndex = i5;
                        if (lastPosition != -1) {
                            this$0.notifyItemChanged(lastPosition);
                        }
                        RecentCallViewHolder recentHolder4 = (RecentCallViewHolder) holder;
                        ViewExtensions.expand(recentHolder4.detailsLayout);
                    }
                    // The divider under this row is hidden when the next position is a header.
                    boolean nextIsHeader = this$0.isNextHeader(i5);
                    RecentCallViewHolder recentHolder5 = (RecentCallViewHolder) holder;
                    if (nextIsHeader) {
                        ViewExtensions.hide(recentHolder5.divider);
                    } else {
                        ViewExtensions.show(recentHolder5.divider);
                    }
                } else {
                    ActivityCompat.requestPermissions(activity, CallUtils.callLogPermissions, 106);
                }
                return;
        }
    }
}
