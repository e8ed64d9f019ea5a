/*
 * Handles taps on a row of GroupedContactAdapter, with kind choosing what a tap does. Both kinds
 * share the adapter's lastContactId and selectedContactIndex, where -1 means no row is open, so at
 * most one row's details stay open. Kind 0 only toggles the details. Any other kind first checks
 * two permissions, passes the contact id to the adapter's onCallClick, toggles the details and
 * then sets the row's divider.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;
import androidx.core.app.ActivityCompat;
import app.permissions.PermissionUtils;
import app.utils.CallUtils;

/**
 * The position is the one given at construction and is not looked up again at click time.
 */
public final class ContactClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupedContactAdapter adapter;
    public final ContactModel contact;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public ContactClickListener(GroupedContactAdapter adapter, ContactModel contact, RecyclerView.ViewHolder holder, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.contact = contact;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                GroupedContactAdapter adapter = this.adapter;
                ContactModel contact = this.contact;
                RecyclerView.ViewHolder holder = this.holder;
                // A null adapter, contact or holder throws here, before any shared state changes.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Tapping the contact that is already open collapses it and clears lastContactId.
                // selectedContactIndex keeps its value, so the notify below rebinds this same row.
                if (adapter.lastContactId == contact.getContactId()) {
                    ViewExtensions.hide(((ContactViewHolder) holder).detailsLayout);
                    adapter.lastContactId = -1L;
                } else {
                    // Example: row 2 is open and row 5 is tapped. The old index 2 is kept, the new
                    // contact id and index 5 are stored, row 2 is notified so it is rebound, and
                    // row 5 shows its details.
                    int lastSelectedIndex = adapter.selectedContactIndex;
                    adapter.lastContactId = contact.getContactId();
                    adapter.selectedContactIndex = this.position;
                    if (lastSelectedIndex != -1) {
                        adapter.notifyItemChanged(lastSelectedIndex);
                    }

                    ViewExtensions.show(((ContactViewHolder) holder).detailsLayout);
                }

                adapter.notifyItemChanged(adapter.selectedContactIndex);
                break;
            }
            default: {
                GroupedContactAdapter adapter = this.adapter;
                ContactModel contact = this.contact;
                RecyclerView.ViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$contact");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Activity context = adapter.activity;
                // If either permission is missing, the contact permissions are requested and the
                // click ends with no state change and no callback.
                if (!PermissionUtils.hasPermission(context, 10) || !PermissionUtils.hasPermission(context, 11)) {
                    ActivityCompat.requestPermissions((Activity) context, CallUtils.getContactPermissions(), 100);
                    return;
                }

                Long id = contact.getContactId();
                // The callback runs before the toggle, so it fires on every permitted tap, whether
                // the row opens or closes.
                adapter.onCallClick.invoke(id);
                // Unlike kind 0, collapsing here also resets selectedContactIndex to -1, and only
                // the previously open row is notified.
                if (adapter.lastContactId == contact.getContactId()) {
                    ViewExtensions.hide(((ContactViewHolder) holder).detailsLayout);
                    adapter.lastContactId = -1L;
                    adapter.selectedContactIndex = -1;
                } else {
                    int lastSelectedIndex = adapter.selectedContactIndex;
                    adapter.lastContactId = contact.getContactId();
                    adapter.selectedContactIndex = this.position;
                    if (lastSelectedIndex != -1) {
                        adapter.notifyItemChanged(lastSelectedIndex);
                    }
                    ViewExtensions.show(((ContactViewHolder) holder).detailsLayout);
                }

                // The divider is hidden when adapter.isNextHeader reports a header after this
                // position.
                if (adapter.isNextHeader(this.position)) {
                    ViewExtensions.hide(((ContactViewHolder) holder).divider);
                } else {
                    ViewExtensions.show(((ContactViewHolder) holder).divider);
                }
                break;
            }
        }

    }
}
