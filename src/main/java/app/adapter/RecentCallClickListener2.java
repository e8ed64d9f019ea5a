/*
 * Handles taps on a recent-call row, with the mode fixed at construction. In mode 0 during
 * selection mode, it adds or removes the row's contact in the adapter's selectedContacts, matched
 * by id, and updates the check icon. In mode 0 outside selection mode, it opens or closes the
 * row's details. Any other mode starts RecentCallsActivity for the call and toggles the details
 * the same way, but only if PermissionUtils reports the permission; otherwise it requests the
 * call-log permissions. Both paths share the adapter's selectedCallId and selectedPosition, so at
 * most one row is open at a time.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;

import app.utils.CallUtils;

import app.permissions.PermissionUtils;
import extensions.ViewExtensions;

import app.listeners.ContactSelectionListener;

import java.util.ArrayList;
import java.util.List;

public final class RecentCallClickListener2 implements View.OnClickListener {
    public final int mode;
    public final RecentContactsAdapter adapter;
    public final GroupedContact recentCall;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public RecentCallClickListener2(RecentContactsAdapter adapter, GroupedContact recentCall, RecyclerView.ViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.recentCall = recentCall;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        RecyclerView.ViewHolder holder = this.holder;
        GroupedContact recentCall = this.recentCall;
        RecentContactsAdapter adapter = this.adapter;
        switch (mode) {
            case 0: {
                // Every mode-0 branch reports the selection count to the listener afterwards, even
                // when only the details panel changed.
                boolean selectionMode = adapter.selectionMode;
                ArrayList selectedContacts = adapter.selectedContacts;
                if (selectionMode) {
                    adapter.onContactClick.invoke(recentCall);
                    List<Long> selectedIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedContacts, 10));
                    for (Object selected : selectedContacts) {
                        selectedIds.add(((GroupedContact) selected).getId());
                    }

                    CallHistoryViewHolder callHolder;
                    boolean checked;
                    // Membership is tested by id, so a contact already listed is removed and
                    // unchecked, and any other contact is added and checked.
                    if (selectedIds.contains(recentCall.getId())) {
                        selectedContacts.remove(recentCall);
                        callHolder = (CallHistoryViewHolder) holder;
                        checked = false;
                    } else {
                        selectedContacts.add(recentCall);
                        callHolder = (CallHistoryViewHolder) holder;
                        checked = true;
                    }
                    adapter.updateCheckIcon(callHolder, checked);
                } else if (adapter.selectedCallId == recentCall.getRecentCall().getRecentCallId()) {
                    ViewExtensions.hide(((CallHistoryViewHolder) holder).contactDetails);
                    adapter.selectedCallId = -1L;
                    adapter.selectedPosition = -1;
                } else {
                    // The previously open row is redrawn through notifyItemChanged so its details
                    // collapse, while this row is expanded directly through its holder. For
                    // example, opening row 5 while row 2 is open refreshes only row 2.
                    int lastPosition = adapter.selectedPosition;
                    adapter.selectedCallId = recentCall.getRecentCall().getRecentCallId();
                    adapter.selectedPosition = position;
                    if (lastPosition != -1) {
                        adapter.notifyItemChanged(lastPosition);
                    }
                    ViewExtensions.show(((CallHistoryViewHolder) holder).contactDetails);
                }

                ContactSelectionListener listener = adapter.selectionListener;
                if (listener != null) {
                    listener.onSelectionCountChanged(selectedContacts.size());
                }
                return;
            }
            default: {
                Activity activity = adapter.activity;
                // The activity starts and the row toggles only when the permission check passes;
                // otherwise the only effect is a permission request.
                if (PermissionUtils.hasPermission(activity, 12)) {
                    Intent intent = new Intent(activity, RecentCallsActivity.class);
                    // The activity receives the number, the call id, and 109 under the isFrom key.
                    intent.putExtra("recentCallModel", recentCall.getRecentCall().getRecentCallNumber());
                    intent.putExtra("recentCallId", recentCall.getRecentCall().getRecentCallId());
                    intent.putExtra("isFrom", 109);
                    // FLAG_ACTIVITY_NO_ANIMATION
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                    // After the activity starts, the details toggle as in mode 0, and the divider
                    // is swapped too: shown when the row closes, hidden when it opens.
                    if (adapter.selectedCallId == recentCall.getRecentCall().getRecentCallId()) {
                        CallHistoryViewHolder callHolder = (CallHistoryViewHolder) holder;
                        ViewExtensions.hide(callHolder.contactDetails);
                        adapter.selectedCallId = -1L;
                        adapter.selectedPosition = -1;
                        ViewExtensions.show(callHolder.divider);
                    } else {
                        int lastPosition = adapter.selectedPosition;
                        adapter.selectedCallId = recentCall.getRecentCall().getRecentCallId();
                        adapter.selectedPosition = position;
                        if (lastPosition != -1) {
                            adapter.notifyItemChanged(lastPosition);
                        }
                        CallHistoryViewHolder callHolder = (CallHistoryViewHolder) holder;
                        ViewExtensions.show(callHolder.contactDetails);
                        ViewExtensions.hide(callHolder.divider);
                    }
                } else {
                    // The request uses code 106, which the activity's permission result callback
                    // receives.
                    androidx.core.app.ActivityCompat.requestPermissions(activity, CallUtils.callLogPermissions, 106);
                }
                return;
            }
        }

    }

}
