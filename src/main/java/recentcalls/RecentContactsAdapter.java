/*
 * Shows a sectioned recent-calls list in which header items become date rows and contact items
 * become call rows. A call row's layout depends on where it sits in its section. getItemViewType
 * classifies each position by looking at its neighbours, and onCreateViewHolder inflates the
 * layout for that code. onBindViewHolder fills the row from its GroupedContact and attaches
 * RecentContactClickListener instances for the call, message and video buttons and for a tap on
 * the row. The held Activity is shared with those listeners, which use it to start intents and
 * show toasts. isLastInSection feeds both the layout choice and the divider visibility.
 */
package recentcalls;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemDiffCallback;
import androidx.recyclerview.widget.ListAdapter;
import items.ContactItem2;
import items.HeaderItem2;
import items.ListItem3;
import app.utils.CallUtils;
import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

/**
 * Adapter for displaying a list of recent contacts in a RecyclerView.
 */
public final class RecentContactsAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Compared with each row's call id during binding: a match expands that row's details and
     * hides its divider. The field is final and set to -1.
     */
    public final long selectedCallId = -1;
    /**
     * Used for Glide loads and string lookups here, and by the click listeners to start
     * activities, show toasts and finish itself.
     */
    public final Activity context;

    /**
     * Items are diffed through ItemDiffCallback and supplied through ListAdapter's list
     * submission, not through this constructor.
     */
    public RecentContactsAdapter(FragmentActivity context) {
        super(new ItemDiffCallback(6));
        this.context = context;
    }

    /**
     * Codes are 100 for a header and 101 for a contact that is both first and last in its section.
     * A contact that is only first gets 102, only last gets 104, and one in the middle gets 103,
     * as does any out-of-range position. For example, in [Header, A, B, Header, C], A at position
     * 1 gives 102. B at 2 gives 104 because a header follows it. C at 4 gives 101 because a header
     * precedes it and the list ends there.
     */
    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < getItemCount()) {
            ListItem3 item = (ListItem3) getItem(position);
            if (item instanceof HeaderItem2) {
                return 100;
            }
            if (item instanceof ContactItem2) {
                // A contact counts as first when it sits at index 0 or a header sits at position +
                // -1.
                return (position + -1 < 0
                        || (getCurrentList().get(position + -1) instanceof HeaderItem2))
                        && isLastInSection(position) ? 101
                        : (position + -1 < 0
                        || (getCurrentList().get(position + -1) instanceof HeaderItem2))
                                ? 102
                        : isLastInSection(position) ? 104
                                : 103;
            }
            // A ListItem3 that is neither a header nor a contact has no view type and throws here.
            throw new NoWhenBranchMatchedException();
        }
        return 103;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ListItem3 item = (ListItem3) getItem(position);
        if (item instanceof HeaderItem2) {
            String str = ((HeaderItem2) item).title;
            // An empty title skips setText, so the header keeps whatever text the holder already
            // showed.
            if (str.length() > 0) {
                Context context = ((DateHeaderViewHolder) holder).itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ((DateHeaderViewHolder) holder).dateText.setText(CallUtils.formatRelativeDate(context, str));
            }
        } else if (item instanceof ContactItem2) {
            GroupedContact groupedContact = ((ContactItem2) item).groupedContact;
            RecentContactViewHolder recentContactViewHolder = (RecentContactViewHolder) holder;
            Intrinsics.checkNotNullParameter(groupedContact, "groupedContact");
            Context context2 = context;
            Intrinsics.checkNotNullParameter(context2, "context");
            recentContactViewHolder.contactName.setSelected(true);
            recentContactViewHolder.contactNumber.setSelected(true);
            recentContactViewHolder.typeDetails.setSelected(true);
            RecentCallLogModel recentCall = groupedContact.getRecentCall();
            int count = groupedContact.getCount();
            String recentCallProfile = recentCall.getRecentCallProfile();
            // An empty profile string gives no URI, so the avatar is hidden. Otherwise Glide loads
            // it center-cropped with automatic disk caching, showing ic_user_person until it
            // arrives.
            Uri parse = recentCallProfile.length() > 0 ? Uri.parse(recentCallProfile) : null;
            if (parse != null) {
                ViewExtensions.show(recentContactViewHolder.profileImage);
                ((RequestBuilder)((RequestBuilder)((RequestBuilder) Glide.with(context2).load(parse)
                .placeholder(R.drawable.ic_user_person)).centerCrop()).diskCacheStrategy(
                        DiskCacheStrategy.AUTOMATIC)).into(recentContactViewHolder.profileImage);
            } else
                ViewExtensions.hide(recentContactViewHolder.profileImage);
            // With a name, the top line shows the name and the number goes on the line below. With
            // an empty name, the number takes the top line and the number line is hidden. In both
            // cases a count of 2 or more is appended, so a name Ann grouped from 3 calls reads Ann
            // (3), while a count of 1 shows the plain text.
            if (recentCall.getRecentCallName().length() > 0) {
                recentContactViewHolder.contactName.setText(count < 2 ? recentCall.getRecentCallName()
                                        : recentCall.getRecentCallName() + " (" + count + ")");
                ViewExtensions.show(recentContactViewHolder.contactNumber);
                    recentContactViewHolder.contactNumber.setText(
                        recentCall.getRecentCallNumber());
                if (recentCall.getRecentCallProfile().length() == 0) {
                    ViewExtensions.hide(recentContactViewHolder.profileImage);
                }
                else {
                    ViewExtensions.show(recentContactViewHolder.profileImage);
                }
            } else {
                recentContactViewHolder.contactName.setText(count < 2 ? recentCall.getRecentCallNumber() : recentCall.getRecentCallNumber() + " (" + count + ")");
                ViewExtensions.hide(recentContactViewHolder.contactNumber);
            }
            String formatTime = CallUtils.formatTime(recentCall.getRecentCallDate());
            String recentCallType = recentCall.getRecentCallType();
            // Resetting the icon, the detail text and its colour before the type switch clears
            // values left by a recycled holder. As a result, a null or unknown type shows just the
            // time in the default colour.
            recentContactViewHolder.typeIcon.setImageDrawable(null);
            recentContactViewHolder.typeDetails.setText(formatTime);
            ViewExtensions.setTextColorFromRes(
                    recentContactViewHolder.typeDetails,
                    R.color.default_icon_color,
                    context2);
            recentContactViewHolder.callTime.setText(formatTime);
            if (recentCallType != null) {
                // Each hash case is confirmed with equals, because different strings can share a
                // hash. A null or unlisted type shows no icon and only the time.
                switch (recentCallType.hashCode()) {
                    case -1002966948:
                        if (recentCallType.equals("INCOMING_CALLS")) {
                            recentContactViewHolder.typeIcon.setImageResource(
                                    R.drawable.call_incoming);
                            // Each known type sets its icon and a detail line built from its label
                            // string, a bullet and the formatted time.
                            String str2 = context2.getString(
                                    R.string.incoming_call) + " • " + formatTime;
                            recentContactViewHolder.callTime.setText(formatTime);
                            recentContactViewHolder.typeDetails.setText(str2);
                            ViewExtensions.setTextColorFromRes(
                                    recentContactViewHolder.typeDetails,
                                    R.color.default_icon_color,
                                    context2);
                            break;
                        }
                        break;
                    case -887021182:
                        if (recentCallType.equals("BLOCKED_CALLS")) {
                            recentContactViewHolder.typeIcon.setImageResource(R.drawable.ic_new_block);
                            recentContactViewHolder.typeDetails.setText(
                                    context2.getString(R.string.blocked_call)
                                            + " • " + formatTime);
                            ViewExtensions.setTextColorFromRes(
                                    recentContactViewHolder.typeDetails,
                                    R.color.default_icon_color,
                                    context2);
                            recentContactViewHolder.callTime.setText(formatTime);
                            break;
                        }
                        break;
                    case 137154148:
                        if (recentCallType.equals("DECLINED_CALLS")) {
                            // Declined calls reuse the incoming-call icon with their own label.
                            recentContactViewHolder.typeIcon.setImageResource(
                                    R.drawable.call_incoming);
                            recentContactViewHolder.typeDetails.setText(
                                    context2.getString(R.string.decline_call)
                                            + " • " + formatTime);
                            ViewExtensions.setTextColorFromRes(
                                    recentContactViewHolder.typeDetails,
                                    R.color.default_icon_color,
                                    context2);
                            recentContactViewHolder.callTime.setText(formatTime);
                            break;
                        }
                        break;
                    case 1170893492:
                        if (recentCallType.equals("REJECTED_CALLS")) {
                            recentContactViewHolder.typeIcon.setImageResource(R.drawable.call_reject);
                            recentContactViewHolder.typeDetails.setText(
                                    context2.getString(R.string.rejected_call)
                                            + " • " + formatTime);
                            ViewExtensions.setTextColorFromRes(
                                    recentContactViewHolder.typeDetails,
                                    R.color.default_icon_color,
                                    context2);
                            recentContactViewHolder.callTime.setText(formatTime);
                            break;
                        }
                        break;
                    case 1496915746:
                        if (recentCallType.equals("OUTGOING_CALLS")) {
                            recentContactViewHolder.typeIcon.setImageResource(
                                    R.drawable.call_outgoing);
                            recentContactViewHolder.typeDetails.setText(
                                    context2.getString(R.string.outgoing_call)
                                            + " • " + formatTime);
                            ViewExtensions.setTextColorFromRes(
                                    recentContactViewHolder.typeDetails,
                                    R.color.default_icon_color,
                                    context2);
                            recentContactViewHolder.callTime.setText(formatTime);
                            break;
                        }
                        break;
                    case -1100385519:
                        if (recentCallType.equals("MISSED_CALLS")) {
                            recentContactViewHolder.typeIcon.setImageResource(R.drawable.call_missed);
                            recentContactViewHolder.typeDetails.setText(
                                    context2.getString(R.string.missed_call)
                                            + " • " + formatTime);
                            // Missed calls are the only type that uses textColor for the detail
                            // line. Every other type keeps default_icon_color.
                            ViewExtensions.setTextColorFromRes(
                                    recentContactViewHolder.typeDetails,
                                    R.color.textColor,
                                    context2);
                            recentContactViewHolder.callTime.setText(formatTime);
                            break;
                        }
                        break;
                }
            }
            if (selectedCallId == groupedContact.getRecentCall().getRecentCallId()) {
                ViewExtensions.expand(recentContactViewHolder.detailsLayout);
                ViewExtensions.hide(recentContactViewHolder.divider);
            }
            else {
                ViewExtensions.hide(recentContactViewHolder.detailsLayout);
                // A collapsed row shows a divider unless the next item is a header or the list
                // ends, so the last row of each section has none.
                if (!isLastInSection(position))
                    ViewExtensions.show(recentContactViewHolder.divider);
                else
                    ViewExtensions.hide(recentContactViewHolder.divider);
            }
            // New listeners are created on every bind so each one captures this row's
            // GroupedContact. Codes 0, 1 and 2 select call, message and video in
            // RecentContactClickListener.
            recentContactViewHolder.callButton.setOnClickListener(
                    new RecentContactClickListener(groupedContact, this, 0));
            recentContactViewHolder.messageButton.setOnClickListener(
                    new RecentContactClickListener(groupedContact, this, 1));
            recentContactViewHolder.videoButton.setOnClickListener(
                    new RecentContactClickListener(groupedContact, this, 2));
            // The two-argument constructor sets action 3, which opens the call history for this
            // contact.
            holder.itemView.setOnClickListener(new RecentContactClickListener(this, groupedContact));
        }
    }

    /**
     * True when the next item is a header or there is no next item. A position at or past the
     * final index also returns true.
     */
    public final boolean isLastInSection(int position) {
        return position + 1 < getCurrentList().size()
                ? (getCurrentList().get(position + 1) instanceof HeaderItem2)
                : true;
    }

    /**
     * Counts straight from the current list, which keeps it in step with submitted lists and with
     * the bounds check in getItemViewType.
     */
    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }

    /**
     * Turns each code from getItemViewType into a layout. Code 100 gives the header layout in a
     * DateHeaderViewHolder. Codes 101, 102, 103 and 104 give the single, top, middle and bottom
     * row layouts in a RecentContactViewHolder. Any other code throws IllegalArgumentException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType != 100) {
            if (viewType != 101) {
                if (viewType != 102) {
                    if (viewType != 103) {
                        if (viewType == 104) {
                            View inflate = LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.item_recent_contact_layout_bottom, parent, false);
                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                            return new RecentContactViewHolder(inflate);
                        }
                        throw new IllegalArgumentException("Invalid view type");
                    }
                    View inflate2 = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_recent_contact_layout, parent, false);
                    Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
                    return new RecentContactViewHolder(inflate2);
                }
                View inflate3 = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recent_contact_layout_top, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
                return new RecentContactViewHolder(inflate3);
            }
            View inflate4 = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recent_contact_layout_single, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate4, "inflate(...)");
            return new RecentContactViewHolder(inflate4);
        }
        View inflate5 = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_view_with_text_item_layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate5, "inflate(...)");
        return new DateHeaderViewHolder(inflate5);
    }
}
