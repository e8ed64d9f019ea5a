/*
 * Handles taps on contact rows of ContactListAdapter: mode 0 for the row itself, any other mode
 * for its details action. Both branches read and change shared adapter state: selectedContacts,
 * the multi-select set, and selectedContactId with selectedPosition, which mark the single row
 * whose details panel is open, with -1 meaning none. A row tap toggles selection in selection
 * mode, otherwise reports the contact or opens and closes its panel. The details action checks
 * permissions, opens ViewContactInfoActivity and toggles the panel the same way. Both branches
 * cast the holder to ContactViewHolder2.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import java.util.ArrayList;

import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import app.permissions.PermissionUtils;
import app.listeners.ContactSelectionListener;
import app.utils.CallUtils;

import androidx.recyclerview.widget.RecyclerView;

public final class ContactClickListener2 implements View.OnClickListener {
    public final int mode;
    public final ContactListAdapter owner;
    public final ContactModel contact;
    /**
     * Must be a ContactViewHolder2, since both branches cast it.
     */
    public final RecyclerView.ViewHolder holder;
    public final int position;

    /**
     * Argument order puts the position (i2) before the mode (i).
     */
    public ContactClickListener2(ContactListAdapter contactListAdapter, ContactModel contactModel, RecyclerView.ViewHolder viewHolder, int i2, int i) {
        this.mode = i;
        this.owner = contactListAdapter;
        this.contact = contactModel;
        this.holder = viewHolder;
        this.position = i2;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ContactListAdapter contactListAdapter = owner;
                ContactModel contactModel = contact;
                RecyclerView.ViewHolder viewHolder = holder;
                int i = position;
                Intrinsics.checkNotNullParameter(contactListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contactModel, "$contact");
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                ArrayList selectedContacts = contactListAdapter.selectedContacts;
                // Selection mode toggles membership: with A selected, tapping A removes it and
                // shows the initial letter again, while tapping B adds it and shows the check
                // image, leaving two selected.
                if (contactListAdapter.inSelectionMode) {
                    // The handler is called before the set changes, so it sees the contact's old
                    // selection state.
                    contactListAdapter.itemClickHandler.invoke(contactModel);
                    ContactViewHolder2 itemViewHolder = (ContactViewHolder2) viewHolder;
                    boolean contains = selectedContacts.contains(contactModel);
                    TextView firstCharText = itemViewHolder.firstCharText;
                    RoundedImageView selectImage = itemViewHolder.selectImage;
                    if (contains) {
                        selectedContacts.remove(contactModel);
                        ViewExtensions.hide(selectImage);
                        ViewExtensions.show(firstCharText);
                    } else {
                        selectedContacts.add(contactModel);
                        ViewExtensions.show(selectImage);
                        ViewExtensions.hide(firstCharText);
                    }
                } else {
                    Activity hostActivity = contactListAdapter.activity;
                    // Inside ViewContactActivity the contact goes to contactCallback with TRUE and
                    // the open panel is left untouched; instanceof already rejects null.
                    if (hostActivity != null && hostActivity instanceof ViewContactActivity) {
                        contactListAdapter.contactCallback.invoke(contactModel, Boolean.TRUE);
                    } else if (contactListAdapter.selectedContactId == contactModel.getContactId()) {
                        ViewExtensions.hide(((ContactViewHolder2) viewHolder).detailsLayout);
                        contactListAdapter.selectedContactId = -1L;
                        contactListAdapter.selectedPosition = -1;
                    } else {
                        contactListAdapter.selectedContactId = contactModel.getContactId();
                        contactListAdapter.selectedPosition = i;
                        ViewExtensions.expand(((ContactViewHolder2) viewHolder).detailsLayout);
                    }
                }
                // Runs after every row tap, in every sub-branch, reporting the current set size
                // even when it did not change.
                ContactSelectionListener selectionListener = contactListAdapter.selectionListener;
                if (selectionListener != null) {
                    selectionListener.onSelectionCountChanged(selectedContacts.size());
                }
                return;
            default:
                ContactListAdapter contactListAdapter2 = owner;
                ContactModel contactModel2 = contact;
                RecyclerView.ViewHolder viewHolder2 = holder;
                int i2 = position;
                Intrinsics.checkNotNullParameter(contactListAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(contactModel2, "$contact");
                Intrinsics.checkNotNullParameter(viewHolder2, "$holder");
                Activity activity = contactListAdapter2.context;
                // Permissions 10 and 11 must both be held; otherwise the contact permissions are
                // requested and nothing opens.
                if (!PermissionUtils.hasPermission(activity, 10) || !PermissionUtils.hasPermission(activity, 11)) {
                    PermissionUtils.requestPermissions(activity, CallUtils.getContactPermissions());
                    return;
                } else {
                    Intent intent = new Intent(activity, ViewContactInfoActivity.class);
                    // Only the contact id is passed, under the key "ContactModel".
                    intent.putExtra("ContactModel", contactModel2.getContactId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    activity.startActivity(intent);
                    // After the activity starts, the panel toggles: the already open row closes,
                    // any other row opens.
                    if (contactListAdapter2.selectedContactId == contactModel2.getContactId()) {
                        ContactViewHolder2 itemViewHolder2 = (ContactViewHolder2) viewHolder2;
                        ViewExtensions.hide(itemViewHolder2.detailsLayout);
                        contactListAdapter2.selectedPosition = -1;
                        contactListAdapter2.selectedContactId = -1L;
                        // When closing, the divider is hidden for the last row of its section and
                        // shown for the rest.
                        if (contactListAdapter2.isLastInSection(i2)) {
                            ViewExtensions.hide(itemViewHolder2.divider);
                            return;
                        } else {
                            ViewExtensions.show(itemViewHolder2.divider);
                            return;
                        }
                    } else {
                        // The old position is kept before it is overwritten, so that row can be
                        // notified as changed and rebound.
                        int lastPosition = contactListAdapter2.selectedPosition;
                        contactListAdapter2.selectedContactId = contactModel2.getContactId();
                        contactListAdapter2.selectedPosition = i2;
                        if (lastPosition != -1) {
                            contactListAdapter2.notifyItemChanged(lastPosition);
                        }
                        ContactViewHolder2 itemViewHolder3 = (ContactViewHolder2) viewHolder2;
                        ViewExtensions.expand(itemViewHolder3.detailsLayout);
                        // The opened row's divider is hidden, so it stays hidden while the panel
                        // shows.
                        ViewExtensions.hide(itemViewHolder3.divider);
                        return;
                    }
                }
        }
    }
}
