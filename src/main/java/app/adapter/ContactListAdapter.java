/*
 * Shows a sectioned contact list in a RecyclerView. The list submitted to this ListAdapter mixes
 * BlockedNumberListItem section headers with ContactItem rows. getItemViewType looks at each
 * contact's neighbours to decide whether it is alone, first, middle or last in its section, and
 * onCreateViewHolder inflates the layout for that code. onBindViewHolder fills a row, reads the
 * shared selection state (selectedContacts, inSelectionMode, selectedContactId) to set the check
 * mark, details panel and divider, and then attaches new listeners that hold this adapter so they
 * can change that state. setSelectedContacts replaces the selection and redraws every row.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.divider.MaterialDivider;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import app.callhistory.listeners.ContactActionLambda;

import extensions.ViewExtensions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import items.BlockedNumberListItem;
import items.ContactItem;
import items.ListItem;

import app.listeners.ContactSelectionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

public final class ContactListAdapter extends ListAdapter {
    public final Activity context;
    public final Function1 longClickHandler;
    /**
     * Holds ContactModel objects. Binding matches them to rows by contact id, not by object
     * identity.
     */
    public final ArrayList selectedContacts;
    public final Function1 itemClickHandler;
    public final Activity activity;
    public final ContactSelectionListener selectionListener;
    public final Function2 contactCallback;

    /**
     * setSelectedContacts sets this to true whenever the selection is non-empty. While it is
     * false, bind hides every check mark whatever the list holds.
     */
    public boolean inSelectionMode;
    /**
     * Id of the contact whose details panel is open, or -1 for none. bind shows that row's panel
     * and hides its divider.
     */
    public long selectedContactId;
    /**
     * Starts at -1 for no row; no method of this class reads or changes it afterwards.
     */
    public int selectedPosition;
    public boolean autoSelectEnabled;

    public ContactListAdapter(Activity context, Activity activity, ContactSelectionListener listener, Function1 itemClickHandler, ContactActionLambda contactCallback, Function1 longClickHandler) {
        // The diff callback decides which rows change when a new list is submitted.
        super(new ItemDiffCallback(2));
        this.context = context;
        this.activity = activity;
        this.selectionListener = listener;
        this.itemClickHandler = itemClickHandler;
        this.contactCallback = contactCallback;
        this.longClickHandler = longClickHandler;
        this.selectedContacts = new ArrayList();
        this.selectedContactId = -1L;
        this.selectedPosition = -1;
    }

    /** Puts this adapter on the list view, unless it is already there. */
    public final void attachAdapter(RecyclerView recyclerView) {
        // RecyclerView.setAdapter drops the views it shows even when given the same adapter, so
        // this check keeps the rows already on screen.
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    /**
     * Returns null for any position outside the current list, so callers must treat null as neither a header
     * nor a contact.
     */
    public final ListItem getItemAt(int position) {
        return position >= 0 && position < getCurrentList().size()
                ? (ListItem) getCurrentList().get(position)
                : null;
    }

    /**
     * Returns the uppercased first character of a contact's name (for example "anna" gives "A"), a
     * star for a header, and an empty string for a position outside the list. A contact whose name
     * is empty throws NoSuchElementException.
     */
    public final String getSectionTitle(int position) {
        ListItem item = getItemAt(position);
        String title;

        if (item instanceof ContactItem) {
            String name = ((ContactItem) item).contact.getContactName();
            if (name.length() == 0) {
                throw new NoSuchElementException("Char sequence is empty.");
            }
            title = String.valueOf(Character.toUpperCase(name.charAt(0)));
        } else if (item instanceof BlockedNumberListItem) {
            title = "★";
        } else {
            title = "";
        }
        return title;
    }

    // True when the next item is a header or the list ends here.
    public final boolean isLastInSection(int position) {
        boolean isLast;
        // A position with nothing after it counts as last. For example, with 5 items, position 4
        // returns true.
        if (position + 1 < getCurrentList().size()) {
            ListItem nextItem = (ListItem) getCurrentList().get(position + 1);
            isLast = nextItem instanceof BlockedNumberListItem;
        } else {
            isLast = true;
        }
        return isLast;
    }

    /**
     * Copies the given list rather than keeping it, so later changes to the caller's list have no
     * effect until this is called again. An empty list ends selection mode.
     */
    public final void setSelectedContacts(List selectedContacts) {
        ArrayList selectedList = this.selectedContacts;
        selectedList.clear();
        selectedList.addAll((Collection) selectedContacts);
        inSelectionMode = !selectedContacts.isEmpty();
        // Refreshes every row, because any row's check mark may have changed.
        notifyDataSetChanged();

        ContactSelectionListener listener = this.selectionListener;
        if (listener != null) {
            // Reports the size after copying, so a contact passed twice is counted twice.
            listener.onSelectionCountChanged(selectedList.size());
        }
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    // 100: header, 101: only contact of a section, 102: first, 103: middle, 104: last.
    @Override
    public final int getItemViewType(int position) {
        int viewType;
        // A position outside the list gets 103, the middle layout.
        if (position >= 0 && position < getItemCount()) {
            ListItem item = getItemAt(position);
            if (item instanceof BlockedNumberListItem) {
                viewType = 100;
            } else {
                // Any item that is neither a header nor a contact throws here.
                if (!(item instanceof ContactItem)) {
                    throw new IllegalArgumentException("Invalid view type");
                }

                int prevPosition = position - 1;
                // A contact is first when it is at position 0 or follows a header, and first plus
                // last gives 101. For example, [header, A, B, header, C] yields 100, 102, 104,
                // 100, 101; a contact between two contacts gets 103.
                if (!(prevPosition >= 0 && !(getCurrentList().get(prevPosition) instanceof BlockedNumberListItem)) && isLastInSection(position)) {
                    viewType = 101;
                } else if (prevPosition >= 0 && !(getCurrentList().get(prevPosition) instanceof BlockedNumberListItem)) {
                    viewType = isLastInSection(position) ? 104 : 103;
                } else {
                    viewType = 102;
                }
            }
        } else {
            viewType = 103;
        }

        return viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItemAt returns null for an out-of-range position, and null matches neither branch, so
        // such a position binds nothing.
        ListItem item = getItemAt(position);

        if (item instanceof BlockedNumberListItem) {
            SectionHeaderViewHolder headerHolder = (SectionHeaderViewHolder) holder;
            String title = ((BlockedNumberListItem) item).title;
            AppCompatImageView favoriteIcon = headerHolder.favoriteIcon;
            TextView headingText = headerHolder.headingText;
            // Only the title exactly equal to "Favorites" shows the localized favorites string and
            // the icon; other titles are shown as stored. Both branches set the icon's visibility,
            // because a recycled holder may have been left in the other state.
            if (Intrinsics.areEqual(title, "Favorites")) {
                headingText.setText(headerHolder.itemView.getContext().getString(R.string.favorites));
                ViewExtensions.show(favoriteIcon);
            } else {
                ViewExtensions.hide(favoriteIcon);
                headingText.setText(title);
            }
        } else if (item instanceof ContactItem) {
            ContactModel contact = ((ContactItem) item).contact;
            ContactViewHolder2 contactHolder = (ContactViewHolder2) holder;
            Context context = this.context;
            TextView nameText = contactHolder.nameText;
            // Marking the name as selected lets it scroll when its layout uses marquee
            // ellipsizing.
            nameText.setSelected(true);
            nameText.setText(contact.getContactName());
            // If the default number has no label, the no_label string is used, giving text of the
            // form label, a space, then the number.
            String label = contact.getLabel(contact.getDefaultPhoneNumber());
            if (label == null) {
                label = context.getString(R.string.no_label);
            }
            String labelAndNumber = label + " " + contact.getDefaultPhoneNumber();
            contactHolder.numberText.setText(labelAndNumber);
            String contactProfile = contact.getContactProfile();
            int length = contactProfile.length();
            Uri uri = null;
            // An empty profile string becomes null, so only a non-empty string is parsed into a
            // Uri. Otherwise the placeholder drawable is set directly, with no Glide request.
            if (length <= 0) {
                contactProfile = null;
            }

            if (contactProfile != null) {
                uri = Uri.parse(contactProfile);
            }

            RoundedImageView contactImage = contactHolder.contactImage;
            if (uri != null) {
                // Glide shows the placeholder until the photo loads, crops it to fill the image,
                // and caches it with its automatic disk strategy.
                Glide.with(context).load(uri).placeholder(R.drawable.ic_user_person).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(contactImage);
            } else {
                contactImage.setImageResource(R.drawable.ic_user_person);
            }

            // The tint is set on every bind, so a recycled holder never keeps another contact's
            // colour.
            contactImage.setBackgroundTintList(ColorStateList.valueOf(contact.getIconColor()));
            ArrayList selectedContacts = this.selectedContacts;
            RoundedImageView selectImage = contactHolder.selectImage;
            // The selected ids are rebuilt from selectedContacts on each bind. Two ContactModel
            // objects with the same id therefore count as the same contact.
            if (this.inSelectionMode) {
                List<Long> selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedContacts, 10));
                for (Object selected : selectedContacts) {
                    selectedIds.add(((ContactModel) selected).getContactId());
                }

                if (selectedIds.contains(contact.getContactId())) {
                    ViewExtensions.show(selectImage);
                } else {
                    ViewExtensions.hide(selectImage);
                }
            } else {
                ViewExtensions.hide(selectImage);
            }

            LinearLayoutCompat detailsLayout = contactHolder.detailsLayout;
            MaterialDivider divider = contactHolder.divider;
            // The open row hides its divider. A closed row shows a divider unless it is the last
            // of its section.
            if (this.selectedContactId == contact.getContactId()) {
                ViewExtensions.show(detailsLayout);
                ViewExtensions.hide(divider);
            } else {
                ViewExtensions.hide(detailsLayout);
                if (!this.isLastInSection(position)) {
                    ViewExtensions.show(divider);
                } else {
                    ViewExtensions.hide(divider);
                }
            }

            // Listeners are created on each bind, so they capture the contact, holder and position
            // being bound now. Mode 0 serves the card tap and mode 1 the details button.
            ContactClickListener2 cardClickListener = new ContactClickListener2(this, contact, holder, position, 0);
            View cardLayout = contactHolder.cardLayout;
            cardLayout.setOnClickListener(cardClickListener);
            ContactClickListener2 detailsClickListener = new ContactClickListener2(this, contact, holder, position, 1);
            contactHolder.detailsButton.setOnClickListener(detailsClickListener);
            cardLayout.setOnLongClickListener(new ItemLongClickListener(this, holder, contact));
            // Modes 0, 1 and 2 go to the call, message and video-call buttons, in that order.
            ContactActionClickListener callListener = new ContactActionClickListener(contact, this, 0);
            contactHolder.callButton.setOnClickListener(callListener);
            ContactActionClickListener messageListener = new ContactActionClickListener(contact, this, 1);
            contactHolder.messageButton.setOnClickListener(messageListener);
            ContactActionClickListener videoCallListener = new ContactActionClickListener(contact, this, 2);
            contactHolder.videoCallButton.setOnClickListener(videoCallListener);
            // firstCharText is shown on every bind and hidden again only for a selected contact in
            // selection mode, so a recycled row does not stay hidden.
            ViewExtensions.show(contactHolder.firstCharText);
            if (this.inSelectionMode) {
                List<Long> selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedContacts, 10));
                for (Object selected : selectedContacts) {
                    selectedIds.add(((ContactModel) selected).getContactId());
                }

                if (selectedIds.contains(contact.getContactId())) {
                    ViewExtensions.show(selectImage);
                    ViewExtensions.hide(contactHolder.firstCharText);
                }
            }

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder viewHolder;
        // Each code from getItemViewType maps to one layout. All four contact codes build a
        // ContactViewHolder2, so bind treats them the same way.
        switch (viewType) {
            case 100: {
                View view = inflater.inflate(R.layout.text_item_layout, parent, false);
                Intrinsics.checkNotNull(view);
                viewHolder = new SectionHeaderViewHolder(view);
                break;
            }
            case 101: {
                View view = inflater.inflate(R.layout.contact_item_layout_single, parent, false);
                Intrinsics.checkNotNull(view);
                viewHolder = new ContactViewHolder2(view);
                break;
            }
            case 102: {
                View view = inflater.inflate(R.layout.contact_item_layout_top, parent, false);
                Intrinsics.checkNotNull(view);
                viewHolder = new ContactViewHolder2(view);
                break;
            }
            case 103: {
                View view = inflater.inflate(R.layout.contact_item_layout, parent, false);
                Intrinsics.checkNotNull(view);
                viewHolder = new ContactViewHolder2(view);
                break;
            }
            case 104: {
                View view = inflater.inflate(R.layout.contact_item_layout_bottom, parent, false);
                Intrinsics.checkNotNull(view);
                viewHolder = new ContactViewHolder2(view);
                break;
            }
            default:
                // An unknown code throws, so a new view type needs a case here as well as in
                // getItemViewType.
                throw new IllegalArgumentException("Invalid view type");
        }

        return viewHolder;
    }
}
