/*
 * Shows call history as date headers followed by call rows, taking its list through ListAdapter
 * and diffing it with ItemDiffCallback kind 4. getItemViewType gives each call row a layout based
 * on where it sits in its date group, onCreateViewHolder inflates that layout, and
 * onBindViewHolder fills the row from its GroupedContact. Shared state drives binding:
 * selectionMode and selectedContacts control the tick on every row, and selectedCallId picks the
 * one row whose details are open. Click listeners built during binding hold this adapter and the
 * row's contact, so they act on this same state.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import items.ContactItem2;
import items.HeaderItem2;
import items.ListItem3;
import app.listeners.ContactSelectionListener;
import androidx.recyclerview.widget.ListAdapter;
import app.utils.CallUtils;

import java.util.ArrayList;
import java.util.List;

public final class RecentContactsAdapter extends ListAdapter {
    public final Activity activity;
    /**
     * May be null. When present, it is told the selection size after setSelectedContacts and after
     * each long press.
     */
    public final ContactSelectionListener selectionListener;
    public final Function1 onContactClick;
    public final Function1 onRemoveClick;
    /** Told of a long-pressed row and that selection starts (the tab's ContactActionLambda mode 2). */
    public final Function2 onLongClick;
    public boolean selectable;
    /**
     * Holds the current selection. setSelectedContacts replaces it, and a long press extends it,
     * adding a given contact only once.
     */
    public final ArrayList<GroupedContact> selectedContacts = new ArrayList();
    /**
     * Recent call id of the row whose details are open. It is compared to recent call ids in
     * onBindViewHolder, and the constructor sets it to -1 so that no row starts open.
     */
    public long selectedCallId;
    public int selectedPosition;
    /**
     * When true, every call row shows its tick, checked or not. It is true exactly when the last
     * list passed to setSelectedContacts had entries.
     */
    public boolean selectionMode;

    public RecentContactsAdapter(FragmentActivity param1, ContactSelectionListener selectionListener, Function1 onContactClick, Function2 contactActionLambda, Function1 onRemoveClick) {
        // With kind 4, call rows are the same entry when their recent call ids match, and
        // unchanged only when equals holds.
        super(new ItemDiffCallback(4));
        this.activity = param1;
        this.selectionListener = selectionListener;
        this.onContactClick = onContactClick;
        this.onRemoveClick = onRemoveClick;
        this.onLongClick = contactActionLambda;
        this.selectedCallId = -1L;
        this.selectedPosition = -1;
    }

    /**
     * True when the next row is a header or there is no next row. Example: in a list of five rows,
     * position 4 gives true because 5 is not below the size.
     */
    public final boolean isGroupEnd(int position) {
        return position + 1 < this.getCurrentList().size() ? this.getCurrentList().get(position + 1) instanceof HeaderItem2 : true;
    }

    /**
     * The given list is copied into the adapter's own list, so later changes to the argument do
     * not show. Every row is rebound because the tick and its state may change on all of them.
     */
    public final void setSelectedContacts(List selectedContacts) {
        Intrinsics.checkNotNullParameter(selectedContacts, "selectedContacts");
        this.selectedContacts.clear();
        this.selectedContacts.addAll(selectedContacts);
        // An empty list turns selection mode off and hides all ticks.
        this.selectionMode = !selectedContacts.isEmpty();
        this.notifyDataSetChanged();
        ContactSelectionListener selectionListener = this.selectionListener;
        if (selectionListener != null) {
            selectionListener.onSelectionCountChanged(this.selectedContacts.size());
        }

    }

    /**
     * Only sets the tick image; onBindViewHolder sets its visibility.
     */
    public final void updateCheckIcon(CallHistoryViewHolder holder, boolean isChecked) {
        AppCompatImageView selectTick = holder.selectTick;
        if (isChecked) {
            ViewExtensions.setImageFromRes(selectTick, R.drawable.ic_select_item2, this.activity);
        } else {
            ViewExtensions.setImageFromRes(selectTick, R.drawable.ic_unselect_icon, this.activity);
        }

    }

    @Override
    public final int getItemCount() {
        return this.getCurrentList().size();
    }

    // 100 is a date header; 101 to 104 are a call row alone, at the top, in the middle or at the bottom of its group.
    @Override
    public final int getItemViewType(int pos) {
        // Positions outside the list get the middle-row type 103 instead of an error.
        if (pos >= 0 && pos < this.getItemCount()) {
            ListItem3 item = (ListItem3) this.getItem(pos);
            int type;
            if (item instanceof HeaderItem2) {
                type = 100;
            } else {
                if (!(item instanceof ContactItem2)) {
                    // Any row type other than the two known ones throws.
                    throw new NoWhenBranchMatchedException();
                }

                // Example for the rows header, call, call, header, call. Position 1 follows a
                // header and is not a group end, so it gets 102. Position 2 follows a call and
                // ends its group, so it gets 104. Position 4 follows a header and ends the list,
                // so it gets 101. A call between two calls gets 103, and a call at position 0 is
                // handled as if it followed a header.
                if (pos - 1 >= 0 && !(this.getCurrentList().get(pos - 1) instanceof HeaderItem2) || !this.isGroupEnd(pos)) {
                    if (pos - 1 >= 0 && !(this.getCurrentList().get(pos - 1) instanceof HeaderItem2)) {
                        if (this.isGroupEnd(pos)) {
                            type = 104;
                        } else {
                            type = 103;
                        }
                    } else {
                        type = 102;
                    }
                } else {
                    type = 101;
                }
            }

            return type;
        } else {
            return 103;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem3 item = (ListItem3) this.getItem(position);
        if (item instanceof HeaderItem2) {
            String header = ((HeaderItem2) item).title;
            // An empty header title leaves the date text as the recycled view last had it.
            if (header.length() > 0) {
                DateViewHolder dateVH = (DateViewHolder) holder;
                Context context = dateVH.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String headers = CallUtils.formatRelativeDate(context, header);
                dateVH.dateTextView.setText(headers);
            }
        } else if (item instanceof ContactItem2) {
            GroupedContact groupedContactList = ((ContactItem2) item).groupedContact;
            CallHistoryViewHolder callHistoryViewHolder = (CallHistoryViewHolder) holder;
            Intrinsics.checkNotNullParameter(groupedContactList, "groupedContact");
            Context context = this.activity;
            Intrinsics.checkNotNullParameter(context, "context");
            callHistoryViewHolder.recentCallContactName.setSelected(true);
            callHistoryViewHolder.contactNumber.setSelected(true);
            callHistoryViewHolder.contactTypeDetails.setSelected(true);
            RecentCallLogModel recentCallLog = groupedContactList.getRecentCall();
            int count = groupedContactList.getCount();
            String profileUri = recentCallLog.getRecentCallProfile();
            int profileLength = profileUri.length();
            Uri uri = null;
            // An empty profile string becomes null, so no Uri is parsed and the image is hidden. A
            // non-empty one is loaded by Glide with a placeholder while loading, a center crop and
            // disk caching of all versions.
            if (profileLength <= 0) {
                profileUri = null;
            }

            if (profileUri != null) {
                uri = Uri.parse(profileUri);
            }

            RoundedImageView profileImageView = callHistoryViewHolder.profileImage;
            if (uri != null) {
                ViewExtensions.show(profileImageView);
                ((RequestBuilder)((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(context).load(uri).placeholder(R.drawable.ic_user_person)).centerCrop()).diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(false)).into(profileImageView);
            } else {
                ViewExtensions.hide(profileImageView);
            }

            // Named calls show the name, with the group count in brackets when it is 2 or more,
            // and show the number on a second line. Image visibility is set again from the profile
            // length, matching the check above. Example: a count of 3 shows the name followed by "
            // (3)".
            if (recentCallLog.getRecentCallName().length() > 0) {
                MaterialTextView contactNameView = callHistoryViewHolder.recentCallContactName;
                String text = count < 2 ? recentCallLog.getRecentCallName() : recentCallLog.getRecentCallName() + " (" + count + ")";
                contactNameView.setText(text);
                MaterialTextView contactNumberView = callHistoryViewHolder.contactNumber;
                ViewExtensions.show(contactNumberView);
                contactNumberView.setText(recentCallLog.getRecentCallNumber());
                if (recentCallLog.getRecentCallProfile().length() == 0) {
                    ViewExtensions.hide(profileImageView);
                } else {
                    ViewExtensions.show(profileImageView);
                }
            } else {
                // Unnamed calls show the number as the title, with the same count suffix, and hide
                // the second line.
                MaterialTextView contactNameView = callHistoryViewHolder.recentCallContactName;
                String label = count < 2 ? recentCallLog.getRecentCallNumber() : recentCallLog.getRecentCallNumber() + " (" + count + ")";
                contactNameView.setText(label);
                MaterialTextView contactNumberView = callHistoryViewHolder.contactNumber;
                ViewExtensions.hide(contactNumberView);
            }

            String time = CallUtils.formatTime(recentCallLog.getRecentCallDate());
            String previousType = recentCallLog.getRecentCallType();
            if (previousType != null) {
                MaterialTextView typeDetailsView = callHistoryViewHolder.contactTypeDetails;
                TextView callTimeView = callHistoryViewHolder.callTime;
                StringBuilder builder;
                // The string's hash picks a case and equals confirms the exact type name. A null
                // type, or any type not listed, leaves the icon, detail text, color and time as
                // the recycled view had them.
                switch (previousType.hashCode()) {
                    case -1100385519:
                        if (!previousType.equals("MISSED_CALLS")) {
                            break;
                        }

                        callHistoryViewHolder.typeIcon.setImageResource(R.drawable.call_missed);
                        // Only missed calls use textColor for the detail text; every other listed
                        // type uses default_icon_color.
                        String missedText = context.getString(R.string.missed_call) + " • " + time;
                        typeDetailsView.setText(missedText);
                        ViewExtensions.setTextColorFromRes(typeDetailsView, R.color.textColor, context);
                        callTimeView.setText(time);
                        break;
                    case -1002966948:
                        if (!previousType.equals("INCOMING_CALLS")) {
                            break;
                        }

                        callHistoryViewHolder.typeIcon.setImageResource(R.drawable.call_incoming);
                        String text = context.getString(R.string.incoming_call) + " • " + time;
                        callTimeView.setText(time);
                        typeDetailsView.setText(text);
                        ViewExtensions.setTextColorFromRes(typeDetailsView, R.color.default_icon_color, context);
                        break;
                    case -887021182:
                        if (!previousType.equals("BLOCKED_CALLS")) {
                            break;
                        }

                        callHistoryViewHolder.typeIcon.setImageResource(R.drawable.ic_new_block);
                        builder = (new StringBuilder()).append(context.getString(R.string.blocked_call)).append(" • ").append(time);
                        typeDetailsView.setText(builder.toString());
                        ViewExtensions.setTextColorFromRes(typeDetailsView, R.color.default_icon_color, context);
                        callTimeView.setText(time);
                        break;
                    case 137154148:
                        if (!previousType.equals("DECLINED_CALLS")) {
                            break;
                        }

                        // Declined calls reuse the incoming-call icon with their own label.
                        callHistoryViewHolder.typeIcon.setImageResource(R.drawable.call_incoming);
                        builder = (new StringBuilder()).append(context.getString(R.string.decline_call)).append(" • ").append(time);
                        typeDetailsView.setText(builder.toString());
                        ViewExtensions.setTextColorFromRes(typeDetailsView, R.color.default_icon_color, context);
                        callTimeView.setText(time);
                        break;
                    case 1170893492:
                        if (!previousType.equals("REJECTED_CALLS")) {
                            break;
                        }

                        callHistoryViewHolder.typeIcon.setImageResource(R.drawable.call_reject);
                        builder = (new StringBuilder()).append(context.getString(R.string.rejected_call)).append(" • ").append(time);
                        typeDetailsView.setText(builder.toString());
                        ViewExtensions.setTextColorFromRes(typeDetailsView, R.color.default_icon_color, context);
                        callTimeView.setText(time);
                        break;
                    case 1496915746:
                        if (!previousType.equals("OUTGOING_CALLS")) {
                            break;
                        }

                        callHistoryViewHolder.typeIcon.setImageResource(R.drawable.call_outgoing);
                        builder = (new StringBuilder()).append(context.getString(R.string.outgoing_call)).append(" • ").append(time);
                        typeDetailsView.setText(builder.toString());
                        ViewExtensions.setTextColorFromRes(typeDetailsView, R.color.default_icon_color, context);
                        callTimeView.setText(time);
                        break;
                    default:
                        break;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE, so ticks show only in selection mode.
            int tickVisibility = this.selectionMode ? 0 : 8;
            callHistoryViewHolder.selectTick.setVisibility(tickVisibility);
            if (this.selectionMode) {
                // Rows are matched to the selection by GroupedContact id, not by object, so a
                // contact rebuilt with the same id stays ticked. The id list is rebuilt on every
                // bind and sized to the selection.
                ArrayList<Long> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.selectedContacts, 10));
                for (GroupedContact selected : this.selectedContacts) {
                    ids.add(Long.valueOf(selected.getId()));
                }

                boolean isSelected = ids.contains(groupedContactList.getId());
                this.updateCheckIcon(callHistoryViewHolder, isSelected);
            }

            // The row whose recent call id equals selectedCallId shows its details and hides its
            // divider. Other rows hide their details and show a divider unless they end their
            // group, so the last row of a group has no divider.
            if (this.selectedCallId == groupedContactList.getRecentCall().getRecentCallId()) {
                ViewExtensions.show(callHistoryViewHolder.contactDetails);
                ViewExtensions.hide(callHistoryViewHolder.divider);
            } else {
                ViewExtensions.hide(callHistoryViewHolder.contactDetails);
                if (!this.isGroupEnd(position)) {
                    ViewExtensions.show(callHistoryViewHolder.divider);
                } else {
                    ViewExtensions.hide(callHistoryViewHolder.divider);
                }
            }

            // Listeners are made afresh on each bind with this row's contact and bind position,
            // replacing those of the recycled view. Kind 0 goes on callBackLayout and kind 1 on
            // the details button.
            RecentCallClickListener2 callBackClickListener = new RecentCallClickListener2(this, groupedContactList, holder, position, 0);
            callHistoryViewHolder.callBackLayout.setOnClickListener(callBackClickListener);
            // A long press starts selection with this row selected.
            callHistoryViewHolder.callBackLayout.setOnLongClickListener(view -> {
                // Membership is checked by equals before adding, so repeated long presses on a row
                // add it once.
                if (!this.selectedContacts.contains(groupedContactList)) {
                    this.selectedContacts.add(groupedContactList);
                }
                this.onLongClick.invoke(groupedContactList, Boolean.TRUE);
                if (this.selectionListener != null) {
                    this.selectionListener.onSelectionCountChanged(this.selectedContacts.size());
                }
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                return true;
            });
            // Kinds 0, 1 and 2 go to the call, message and video call buttons, and each holds this
            // row's contact and this adapter.
            CallActionClickListener actionListener = new CallActionClickListener(groupedContactList, this, 0);
            callHistoryViewHolder.callButton.setOnClickListener(actionListener);
            actionListener = new CallActionClickListener(groupedContactList, this, 1);
            callHistoryViewHolder.messageButton.setOnClickListener(actionListener);
            actionListener = new CallActionClickListener(groupedContactList, this, 2);
            callHistoryViewHolder.videoCallButton.setOnClickListener(actionListener);
            RecentCallClickListener2 detailsClickListener = new RecentCallClickListener2(this, groupedContactList, holder, position, 1);
            callHistoryViewHolder.detailsButton.setOnClickListener(detailsClickListener);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        View binding;
        // Type 100 gets a DateViewHolder; types 101 to 104 share CallHistoryViewHolder and differ
        // only in layout, so binding treats them alike. Views are inflated without attaching
        // because RecyclerView attaches them itself, and any other type throws.
        switch (viewType) {
            case 100:
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                int layoutId = R.layout.recycler_view_with_text_item_layout;
                binding = from.inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                viewHolder = new DateViewHolder(binding);
                break;
            case 101:
                from = LayoutInflater.from(parent.getContext());
                layoutId = R.layout.item_recent_contact_layout_single;
                binding = from.inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                viewHolder = new CallHistoryViewHolder(binding);
                break;
            case 102:
                from = LayoutInflater.from(parent.getContext());
                layoutId = R.layout.item_recent_contact_layout_top;
                binding = from.inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                viewHolder = new CallHistoryViewHolder(binding);
                break;
            case 103:
                from = LayoutInflater.from(parent.getContext());
                layoutId = R.layout.item_recent_contact_layout;
                binding = from.inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                viewHolder = new CallHistoryViewHolder(binding);
                break;
            case 104:
                from = LayoutInflater.from(parent.getContext());
                layoutId = R.layout.item_recent_contact_layout_bottom;
                binding = from.inflate(layoutId, parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                viewHolder = new CallHistoryViewHolder(binding);
                break;
            default:
                throw new IllegalArgumentException("Invalid view type");
        }

        return viewHolder;
    }
}
