/*
 * Shows a RecyclerView list that mixes section headers, contact rows and grouped recent-call rows.
 * getItemViewType sorts each row by its kind and by whether the row before and after it is a
 * header or the list edge. onCreateViewHolder uses that code to inflate a single, top, middle or
 * bottom layout, and onBindViewHolder fills the holder of the matching kind. Expansion is shared
 * state: the contact or recent-call row whose id equals lastContactId or lastRecentCallId shows
 * its details layout. Each bind attaches new click listeners that receive this adapter, so they
 * can change that state.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.divider.MaterialDivider;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel;

import app.callhistory.listeners.SearchResultClickHandler;

import kotlin.jvm.functions.Function1;

import extensions.ViewExtensions;

import app.utils.CallUtils;

import items.ContactItem3;
import items.GroupedContactItem;
import items.HeaderItem3;
import items.ListItem4;

public final class GroupedContactAdapter extends ListAdapter {

    /**
     * Used as the Glide request context and to resolve string resources while binding.
     */
    public final Activity activity;
    public final Function1 onCallClick;
    public final Function1 onMoreClick;
    /**
     * Starts at -1. onBindViewHolder expands the contact row whose getContactId() equals this
     * value.
     */
    public long lastContactId;
    /**
     * Starts at -1. onBindViewHolder compares it with the grouped row's recent call id to decide
     * expansion.
     */
    public long lastRecentCallId;
    public int selectedContactIndex;
    public int selectedRecentIndex;

    public GroupedContactAdapter(Activity context, SearchResultClickHandler activityCall, SearchResultClickHandler activityMore) {
        // ListAdapter uses this callback to diff each submitted list against the current one.
        super(new ItemDiffCallback(5));
        this.activity = context;
        this.onCallClick = activityCall;
        this.onMoreClick = activityMore;
        this.lastContactId = -1L;
        this.lastRecentCallId = -1L;
        this.selectedContactIndex = -1;
        this.selectedRecentIndex = -1;
    }

    /**
     * Index 0 has no previous row and counts as following a header. For example, index 0 gives
     * prevIndex -1, which returns true, so the first item takes a top or single layout.
     */
    public final boolean isPreviousHeader(int index) {
        int prevIndex = index - 1;
        if (prevIndex >= 0) {
            return getCurrentList().get(prevIndex) instanceof HeaderItem3;
        }
        return true;
    }

    /**
     * The last row counts as preceding a header. For example, with size 3 and index 2, nextIndex 3
     * is not below 3, so the method returns true and the row gets a bottom or single layout.
     */
    public final boolean isNextHeader(int index) {
        int nextIndex = index + 1;
        if (nextIndex < getCurrentList().size()) {
            return getCurrentList().get(nextIndex) instanceof HeaderItem3;
        }
        return true;
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        // A position outside the list gets the middle contact layout code instead of throwing.
        if (position < 0 || position >= getItemCount()) {
            return 103;
        }
        int viewType;
        ListItem4 listRow = (ListItem4) getCurrentList().get(position);
        if (listRow instanceof HeaderItem3) {
            viewType = 100;
        } else if (listRow instanceof GroupedContactItem) {
            // Example list [Header, Group, Group, Header]: position 1 has a header only before it
            // and gets 106 (top), and position 2 has a header only after it and gets 108 (bottom).
            // A group between two headers, or between a header and the list end, gets 105.
            if (isPreviousHeader(position) && isNextHeader(position)) {
                viewType = 105;
            } else if (isPreviousHeader(position)) {
                viewType = 106;
            } else {
                viewType = isNextHeader(position) ? 108 : 107;
            }
        } else if (listRow instanceof ContactItem3) {
            // Contact rows follow the same neighbour rules with codes 101 (single), 102 (top), 103
            // (middle) and 104 (bottom).
            if (isPreviousHeader(position) && isNextHeader(position)) {
                viewType = 101;
            } else if (isPreviousHeader(position)) {
                viewType = 102;
            } else {
                viewType = isNextHeader(position) ? 104 : 103;
            }
        } else {
            // Submitted lists may hold only headers, grouped contacts and contact items. Any other
            // ListItem4 fails here.
            throw new IllegalArgumentException("Invalid view type");
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ListItem4 listRow = null;
        // An out-of-range position leaves the row null, so none of the branches below match and
        // the bind returns early.
        if (position >= 0 && position < getCurrentList().size()) {
            listRow = (ListItem4) getCurrentList().get(position);
        }
        ListItem4 listRow2 = listRow;
        if (listRow2 instanceof HeaderItem3) {
            HeadingViewHolder headingViewHolder = (HeadingViewHolder) holder;
            String title = ((HeaderItem3) listRow2).title;
            // The literal title "Favorites" is replaced by the localized string and shows the star
            // icon. Every other title is shown verbatim with the icon hidden, and the hide matters
            // because holders are recycled.
            boolean isFavorites = "Favorites".equals(title);
            AppCompatImageView appCompatImageView = headingViewHolder.favoriteIcon;
            TextView textView = headingViewHolder.headingView;
            if (isFavorites) {
                Context context = headingViewHolder.itemView.getContext();
                textView.setText(context.getString(R.string.favorites));
                ViewExtensions.show(appCompatImageView);
            } else {
                ViewExtensions.hide(appCompatImageView);
                textView.setText(title);
            }
        } else if (listRow2 instanceof ContactItem3) {
            final ContactModel contactModel = ((ContactItem3) listRow2).contact;
            ContactViewHolder contactViewHolder = (ContactViewHolder) holder;
            Activity activity = this.activity;
            TextView textView2 = contactViewHolder.nameView;
            // Selection lets a TextView with marquee ellipsizing scroll its text.
            textView2.setSelected(true);
            textView2.setText(contactModel.getContactName());
            String defaultPhoneNumber = contactModel.getDefaultPhoneNumber();
            String label = contactModel.getLabel(defaultPhoneNumber);
            // When the number has no label, the no-label string is used, so the line always reads
            // as label, a space, then the number.
            if (label == null) {
                label = activity.getString(R.string.no_label);
            }
            contactViewHolder.numberView.setText(label + " " + defaultPhoneNumber);
            String contactProfile = contactModel.getContactProfile();
            // An empty profile string is treated as no photo and the placeholder drawable is set
            // directly.
            if (contactProfile.length() <= 0) {
                contactProfile = null;
            }
            Uri uri = contactProfile != null ? Uri.parse(contactProfile) : null;
            RoundedImageView roundedImageView = contactViewHolder.photoView;
            if (uri != null) {
                // Glide shows the person placeholder until the image loads, crops to fill and
                // caches both source and result on disk.
                RequestBuilder<Drawable> centerCrop = Glide.with(activity).load(uri).placeholder(R.drawable.ic_user_person).centerCrop();
                centerCrop.diskCacheStrategy(DiskCacheStrategy.ALL).into(roundedImageView);
            } else {
                roundedImageView.setImageResource(R.drawable.ic_user_person);
            }
            // The tint is set in both branches, so the placeholder sits on the contact's own
            // color.
            roundedImageView.setBackgroundTintList(ColorStateList.valueOf(contactModel.getIconColor()));
            // Listeners are rebuilt on every bind and capture the current holder and position. The
            // trailing int tells apart the card and details-button listeners.
            contactViewHolder.clickableCard.setOnClickListener(new ContactClickListener(this, contactModel, holder, position, 0));
            contactViewHolder.detailsButton.setOnClickListener(new ContactClickListener(this, contactModel, holder, position, 1));
            // The same listener class serves call, message and video, selected by the trailing 0,
            // 1 or 2.
            contactViewHolder.callButton.setOnClickListener(new ContactActionListener(contactModel, this, 0));
            contactViewHolder.messageButton.setOnClickListener(new ContactActionListener(contactModel, this, 1));
            contactViewHolder.videoCallButton.setOnClickListener(new ContactActionListener(contactModel, this, 2));
            // Only one contact can match lastContactId at a time, so at most one contact row with
            // a given id is expanded.
            boolean isExpanded = this.lastContactId == contactModel.getContactId();
            LinearLayoutCompat linearLayoutCompat = contactViewHolder.detailsLayout;
            MaterialDivider materialDivider = contactViewHolder.divider;
            // An expanded row and the last row of a section show no divider
            if (isExpanded) {
                ViewExtensions.expand(linearLayoutCompat);
                ViewExtensions.hide(materialDivider);
            } else {
                ViewExtensions.hide(linearLayoutCompat);
                // A collapsed row shows a divider only when another row of the same section
                // follows.
                if (isNextHeader(position)) {
                    ViewExtensions.hide(materialDivider);
                } else {
                    ViewExtensions.show(materialDivider);
                }
            }
        } else {
            if (!(listRow2 instanceof GroupedContactItem)) {
                return;
            }
            final GroupedContact groupedContact = ((GroupedContactItem) listRow2).groupedContact;
            RecentCallViewHolder recentCallViewHolder = (RecentCallViewHolder) holder;
            Activity activity2 = this.activity;
            recentCallViewHolder.nameView.setSelected(true);
            recentCallViewHolder.numberView.setSelected(true);
            recentCallViewHolder.typeDetailsView.setSelected(true);
            RecentCallLogModel recentCall = groupedContact.getRecentCall();
            // The avatar is shown only for a non-empty profile string, which Glide loads without a
            // placeholder.
            if (recentCall.getRecentCallProfile().length() > 0) {
                ViewExtensions.show(recentCallViewHolder.profileImage);
                Glide.with(activity2).load(recentCall.getRecentCallProfile()).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(recentCallViewHolder.profileImage);
            } else {
                ViewExtensions.hide(recentCallViewHolder.profileImage);
            }
            if (recentCall.getRecentCallName().length() > 0) {
                // The call count is appended only for two or more calls. For example, name "Ann"
                // with count 3 shows "Ann (3)", and with count 1 shows "Ann".
                recentCallViewHolder.nameView.setText(groupedContact.getCount() < 2 ? recentCall.getRecentCallName() : recentCall.getRecentCallName() + " (" + groupedContact.getCount() + ")");
                ViewExtensions.show(recentCallViewHolder.numberView);
                recentCallViewHolder.numberView.setText(recentCall.getRecentCallNumber());
                // Avatar visibility is set again from the same profile check so the named branch
                // leaves it consistent.
                if (recentCall.getRecentCallProfile().length() == 0) {
                    ViewExtensions.hide(recentCallViewHolder.profileImage);
                } else {
                    ViewExtensions.show(recentCallViewHolder.profileImage);
                }
            } else {
                // Without a name, the number becomes the title (with the same count suffix) and
                // the separate number line is hidden.
                recentCallViewHolder.nameView.setText(groupedContact.getCount() < 2 ? recentCall.getRecentCallNumber() : recentCall.getRecentCallNumber() + " (" + groupedContact.getCount() + ")");
                ViewExtensions.hide(recentCallViewHolder.numberView);
            }
            Dialog dialog = CallUtils.progressDialog;
            // The one formatted time feeds both the type-details line and the duration view.
            String strFormatTime = CallUtils.formatTime(recentCall.getRecentCallDate());
            String recentCallType = recentCall.getRecentCallType();
            int labelRes = R.string.incoming_call;
            int iconRes = R.drawable.call_incoming;
            int colorRes = R.color.default_icon_color;
            // A null type skips the switch and keeps the incoming label, icon and default color.
            // Only missed calls change the text color, and declined calls change only the label.
            if (recentCallType != null) {
                switch (recentCallType) {
                    case "MISSED_CALLS":
                        iconRes = R.drawable.call_missed;
                        labelRes = R.string.missed_call;
                        colorRes = R.color.textColor;
                        break;
                    case "BLOCKED_CALLS":
                        iconRes = R.drawable.ic_new_block;
                        labelRes = R.string.blocked_call;
                        break;
                    case "DECLINED_CALLS":
                        labelRes = R.string.decline_call;
                        break;
                    case "REJECTED_CALLS":
                        iconRes = R.drawable.call_reject;
                        labelRes = R.string.rejected_call;
                        break;
                    case "OUTGOING_CALLS":
                        iconRes = R.drawable.call_outgoing;
                        labelRes = R.string.outgoing_call;
                        break;
                    default:
                        // Incoming and unknown call types keep the incoming defaults
                        break;
                }
            }
            recentCallViewHolder.typeIcon.setImageResource(iconRes);
            TextView textView3 = recentCallViewHolder.typeDetailsView;
            // Builds the type line as the localized label, a bullet, then the formatted time.
            textView3.setText(activity2.getString(labelRes) + " • " + strFormatTime);
            ViewExtensions.setTextColorFromRes(textView3, colorRes, activity2);
            recentCallViewHolder.durationView.setText(strFormatTime);
            recentCallViewHolder.clickableCard.setOnClickListener(new RecentCallClickListener(this, groupedContact, holder, position, 0));
            recentCallViewHolder.callButton.setOnClickListener(new RecentCallActionListener(groupedContact, this, 0));
            recentCallViewHolder.messageButton.setOnClickListener(new RecentCallActionListener(groupedContact, this, 1));
            recentCallViewHolder.videoCallButton.setOnClickListener(new RecentCallActionListener(groupedContact, this, 2));
            recentCallViewHolder.detailsButton.setOnClickListener(new RecentCallClickListener(this, groupedContact, holder, position, 1));
            // Expansion is keyed on the group's recent call id, so a collapsed group becomes
            // expanded once lastRecentCallId is set to that id and the row is rebound.
            boolean isRecentExpanded = this.lastRecentCallId == groupedContact.getRecentCall().getRecentCallId();
            LinearLayoutCompat linearLayoutCompat2 = recentCallViewHolder.detailsLayout;
            MaterialDivider materialDivider2 = recentCallViewHolder.divider;
            if (isRecentExpanded) {
                ViewExtensions.expand(linearLayoutCompat2);
                ViewExtensions.hide(materialDivider2);
            } else {
                ViewExtensions.hide(linearLayoutCompat2);
                if (isNextHeader(position)) {
                    ViewExtensions.hide(materialDivider2);
                } else {
                    ViewExtensions.show(materialDivider2);
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder recentCallViewHolder;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // View type 100 is a header, 101 to 104 are contact single/top/middle/bottom, and 105 to
        // 108 are recent-call single/top/middle/bottom. Inflating with attachToRoot false leaves
        // attachment to the RecyclerView.
        switch (viewType) {
            case 100:
                View viewInflate = from.inflate(R.layout.text_item_layout, parent, false);
                recentCallViewHolder = new HeadingViewHolder(viewInflate);
                break;
            case 101:
                View viewInflate2 = from.inflate(R.layout.contact_item_layout_single, parent, false);
                recentCallViewHolder = new ContactViewHolder(viewInflate2);
                break;
            case 102:
                View viewInflate3 = from.inflate(R.layout.contact_item_layout_top, parent, false);
                recentCallViewHolder = new ContactViewHolder(viewInflate3);
                break;
            case 103:
                View viewInflate4 = from.inflate(R.layout.contact_item_layout, parent, false);
                recentCallViewHolder = new ContactViewHolder(viewInflate4);
                break;
            case 104:
                View viewInflate5 = from.inflate(R.layout.contact_item_layout_bottom, parent, false);
                recentCallViewHolder = new ContactViewHolder(viewInflate5);
                break;
            case 105:
                View viewInflate6 = from.inflate(R.layout.item_recent_contact_layout_single, parent, false);
                recentCallViewHolder = new RecentCallViewHolder(viewInflate6);
                break;
            case 106:
                View viewInflate7 = from.inflate(R.layout.item_recent_contact_layout_top, parent, false);
                recentCallViewHolder = new RecentCallViewHolder(viewInflate7);
                break;
            case 107:
                View viewInflate8 = from.inflate(R.layout.item_recent_contact_layout, parent, false);
                recentCallViewHolder = new RecentCallViewHolder(viewInflate8);
                break;
            case 108:
                View viewInflate9 = from.inflate(R.layout.item_recent_contact_layout_bottom, parent, false);
                recentCallViewHolder = new RecentCallViewHolder(viewInflate9);
                break;
            default:
                // Codes outside 100 to 108 are rejected. getItemViewType produces only these
                // codes, apart from throwing itself.
                throw new IllegalArgumentException("Invalid view type");
        }
        return recentCallViewHolder;
    }
}
