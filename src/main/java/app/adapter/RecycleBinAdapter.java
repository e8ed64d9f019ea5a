/*
 * Shows recycle-bin entries together with header rows and contact rows, and highlights the search
 * text on contact rows and selection state on trash rows. getItem bounds-checks positions and
 * returns null outside the list. getItemViewType maps headers to 100, trash entries to 102 and
 * everything else to 101, and the last two share one binding-based holder. Binding reads the
 * shared fields searchText, selectionMode and selectedItems, and gives click and long-click
 * listeners this adapter so they can update that state. Trash rows also pick a rounded background
 * from the kinds of their neighbouring rows.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel;

import app.callhistory.listeners.ContactActionClickListener;

import app.ui.binding.ContactItemBinding;
import app.ui.binding.RecentPopupBinding;

import app.listeners.ContactSelectionListener;

import kotlin.jvm.functions.Function3;

import extensions.ViewExtensions;

import app.utils.CallUtils;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

import items.ContactRow;
import items.HeaderRowItem;
import items.ListRow;
import items.RecycleBinItem;

import java.util.ArrayList;
import java.util.Locale;

import androidx.recyclerview.widget.ListAdapter;

public final class RecycleBinAdapter extends ListAdapter {

    public final Context context;
    public final ContactSelectionListener onItemClick;
    public final Function3 onContactClick;
    public boolean selectionMode;
    /**
     * Holds RecycleBinModel entries. Membership is tested with contains, so it depends on the
     * model's equals.
     */
    public final ArrayList selectedItems;
    /**
     * Matched against contact names after keypad-digit conversion and against numbers as lowercase
     * text.
     */
    public String searchText;

    public RecycleBinAdapter(Context context, ContactSelectionListener clickListener, Function3 longClickListener) {
        super(new ItemDiffCallback(1));
        this.context = context;
        this.onItemClick = clickListener;
        this.onContactClick = longClickListener;
        this.selectedItems = new ArrayList();
        this.searchText = "";
    }

    /** Replaces the rows (the keypad's T9 results); the caller refreshes the list after. */
    public final void setItems(java.util.List list) {
        // ListAdapter diffs the new list against the current one with the callback given in the
        // constructor before the rows change.
        submitList(list);
    }

    /**
     * Returns null for positions outside the list. The corner-rounding code relies on this to
     * detect missing neighbours.
     */
    public final ListRow getItem(int position) {
        if (position < 0 || position >= getCurrentList().size()) {
            return null;
        }
        return (ListRow) getCurrentList().get(position);
    }

    @Override
    public final int getItemViewType(int position) {
        // A null item (out of range) falls through to 101, the contact layout.
        ListRow listRowItem = getItem(position);
        if (listRowItem instanceof HeaderRowItem) {
            return 100;
        }
        if (listRowItem instanceof RecycleBinItem) {
            return 102;
        }
        return 101;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListRow listRowItem = getItem(position);
        if (listRowItem instanceof HeaderRowItem) {
            LayoutHeadingViewHolder layoutHeadingViewHolder = (LayoutHeadingViewHolder) holder;
            String title = ((HeaderRowItem) listRowItem).title;
            // The literal title "Favorites" becomes the localized string with the star icon, and
            // other titles show verbatim with the icon hidden for recycled holders.
            boolean isFavorites = "Favorites".equals(title);
            AppCompatImageView appCompatImageView = layoutHeadingViewHolder.favoriteIcon;
            TextView textView = layoutHeadingViewHolder.headingView;
            if (isFavorites) {
                Context context = layoutHeadingViewHolder.itemView.getContext();
                textView.setText(context.getString(R.string.favorites));
                ViewExtensions.show(appCompatImageView);
                return;
            } else {
                ViewExtensions.hide(appCompatImageView);
                textView.setText(title);
                return;
            }
        }
        // Rows that are neither trash entries nor contacts are left unbound.
        if (!(listRowItem instanceof RecycleBinItem)) {
            if (listRowItem instanceof ContactRow) {
                ContactRow contactRow = (ContactRow) listRowItem;
                ContactModel contactModel = contactRow.contact;
                HeaderBindingViewHolder itemCallLogBinding = (HeaderBindingViewHolder) holder;
                String searchText = this.searchText;
                Context context2 = this.context;
                ContactItemBinding binding = itemCallLogBinding.binding;
                // viewH is made visible here and later receives the phone number with its
                // highlight.
                MaterialTextView dateView = (MaterialTextView) binding.viewH;
                ViewExtensions.show(dateView);
                MaterialTextView nameView = (MaterialTextView) binding.viewJ;
                nameView.setSelected(true);
                Dialog dialog = CallUtils.progressDialog;
                String contactName = contactModel.getContactName();
                int color = ContextCompat.getColor(context2, R.color.icon_color);
                String lowerCase = contactName.toLowerCase(Locale.ROOT);
                // Letters are matched as keypad digits so dialpad input highlights names
                String keypadDigits = PhoneNumberUtils.convertKeypadLettersToDigits(lowerCase);
                SpannableString spannableString = new SpannableString(contactName);
                int nameMatchIndex = StringsKt.indexOf(keypadDigits, searchText, 0, false);
                if (nameMatchIndex != -1) {
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the end index is the match
                    // start plus the search length.
                    spannableString.setSpan(new ForegroundColorSpan(color), nameMatchIndex, searchText.length() + nameMatchIndex, 33);
                }
                nameView.setText(spannableString);
                // The row's own number takes precedence. Only when it is null does the contact's
                // default number show.
                String numberOverride = contactRow.number;
                String phoneNumber;
                if (numberOverride == null) {
                    phoneNumber = contactModel.getDefaultPhoneNumber();
                } else {
                    phoneNumber = numberOverride;
                }
                TextView textView2 = (MaterialTextView) binding.viewH;
                int color2 = ContextCompat.getColor(context2, R.color.icon_color);
                SpannableString spannableString2 = new SpannableString(phoneNumber);
                String lowerCase2 = phoneNumber.toLowerCase(Locale.ROOT);
                String lowerCase3 = searchText.toLowerCase(Locale.ROOT);
                // Numbers are matched as lowercase text without keypad conversion, so the search
                // string must occur in them literally.
                int numberMatchIndex = StringsKt.indexOf(lowerCase2, lowerCase3, 0, false);
                if (numberMatchIndex != -1) {
                    spannableString2.setSpan(new ForegroundColorSpan(color2), numberMatchIndex, searchText.length() + numberMatchIndex, 33);
                }
                textView2.setText(spannableString2);
                RoundedImageView profileView = (RoundedImageView) binding.viewA;
                profileView.setBackgroundTintList(ColorStateList.valueOf(contactModel.getIconColor()));
                // Glide shows the person placeholder while loading the profile string, and the
                // tint gives the circle the contact's color.
                Glide.with(context2).load(contactModel.getContactProfile()).placeholder(R.drawable.ic_user_person).into(profileView);
                ((ConstraintLayout) binding.viewC).setOnClickListener(new ContactActionClickListener(this, contactModel, numberOverride, 3));
                return;
            }
            return;
        }
        // Trash rows show the deleted contact's name, with the deletion date formatted relative to
        // now in the second line.
        RecycleBinModel recycleBinModel = ((RecycleBinItem) listRowItem).recycleBinModel;
        HeaderBindingViewHolder itemCallLogBinding2 = (HeaderBindingViewHolder) holder;
        Context context3 = this.context;
        ContactItemBinding binding2 = itemCallLogBinding2.binding;
        ((MaterialTextView) binding2.viewJ).setSelected(true);
        ((MaterialTextView) binding2.viewJ).setText(recycleBinModel.getTrashModel().getContactName());
        TextView textView3 = (MaterialTextView) binding2.viewH;
        ViewExtensions.show(textView3);
        Dialog dialog2 = CallUtils.progressDialog;
        textView3.setText(CallUtils.formatRelativeDate(context3, recycleBinModel.getTrashDate()));
        String contactProfile = recycleBinModel.getTrashModel().getContactProfile();
        int length = contactProfile.length();
        Uri uri = null;
        // An empty profile string counts as no photo, and the placeholder is set directly without
        // Glide.
        String profile = length > 0 ? contactProfile : null;
        if (profile != null) {
            uri = Uri.parse(profile);
        }
        View profileView = binding2.viewA;
        if (uri != null) {
            RequestBuilder<Drawable> diskCacheStrategy = Glide.with(context3).load(uri).placeholder(R.drawable.ic_user_person).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            diskCacheStrategy.into((RoundedImageView) profileView);
        } else {
            ((RoundedImageView) profileView).setImageResource(R.drawable.ic_user_person);
        }
        ((RoundedImageView) profileView).setBackgroundTintList(ColorStateList.valueOf(recycleBinModel.getTrashModel().getIconColor()));
        View selectIndicator = binding2.viewB;
        // The indicator is hidden as well as shown so a recycled holder does not keep a previous
        // row's selection.
        if (this.selectedItems.contains(recycleBinModel)) {
            ViewExtensions.show((RoundedImageView) selectIndicator);
        } else {
            ViewExtensions.hide((RoundedImageView) selectIndicator);
        }
        ((ConstraintLayout) binding2.viewC).setOnLongClickListener(new ItemLongClickListener(this, recycleBinModel, holder));
        ((ConstraintLayout) binding2.viewC).setOnClickListener(new ContactActionClickListener(this, holder, recycleBinModel, 2));
        // Neighbours at the list edges are null, because of both the explicit position checks and
        // getItem's bounds check.
        ListRow listRowItem2 = position > 0 ? getItem(position - 1) : null;
        ListRow listRowItem3 = getItem(position);
        ListRow listRowItem4 = position < getItemCount() - 1 ? getItem(position + 1) : null;
        // Corner rounding depends on whether the neighbours are headers, trash items or missing
        boolean prevIsHeader = listRowItem2 instanceof HeaderRowItem;
        boolean prevIsTrash = listRowItem2 instanceof RecycleBinItem;
        boolean currentIsTrash = listRowItem3 instanceof RecycleBinItem;
        int backgroundRes;
        // Example [Header, Trash, Trash, Trash]: position 1 gets rounded_top, 2 gets
        // rounded_middle and 3 gets rounded_bottom because its next neighbour is null. A trash row
        // between two headers, or between a header and the end, gets rounded_single. Any other
        // mix, such as a trash row after a contact row, falls back to rounded_middle.
        if (prevIsHeader && currentIsTrash && listRowItem4 instanceof RecycleBinItem) {
            backgroundRes = R.drawable.rounded_top;
        } else if (prevIsTrash && currentIsTrash && listRowItem4 instanceof RecycleBinItem) {
            backgroundRes = R.drawable.rounded_middle;
        } else if (prevIsTrash && currentIsTrash && listRowItem4 instanceof HeaderRowItem) {
            backgroundRes = R.drawable.rounded_bottom;
        } else if (prevIsHeader && currentIsTrash && listRowItem4 instanceof HeaderRowItem) {
            backgroundRes = R.drawable.rounded_single;
        } else if (prevIsTrash && currentIsTrash && listRowItem4 == null) {
            backgroundRes = R.drawable.rounded_bottom;
        } else if (prevIsHeader && currentIsTrash && listRowItem4 == null) {
            backgroundRes = R.drawable.rounded_single;
        } else {
            backgroundRes = R.drawable.rounded_middle;
        }
        ((ConstraintLayout) binding2.viewC).setBackgroundResource(backgroundRes);
        // In selection mode a selected row's indicator is shown again. This step never hides it.
        if (this.selectionMode && this.selectedItems.contains(recycleBinModel)) {
            ViewExtensions.show((RoundedImageView) selectIndicator);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Context context = this.context;
        switch (viewType) {
            case 100: {
                // Header views are bound by hand. missingId tracks which child lookup failed so
                // the exception names that view's resource.
                View view = LayoutInflater.from(context).inflate(R.layout.text_item_layout, parent, false);
                int missingId = R.id.icon_favorite;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.icon_favorite);
                if (appCompatImageView != null) {
                    missingId = R.id.txtHeading;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtHeading);
                    if (textView != null) {
                        viewHolder = new LayoutHeadingViewHolder(new RecentPopupBinding((RelativeLayout) view, appCompatImageView, textView, 4));
                        break;
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 101: {
                // Types 101 and 102 inflate the same binding and holder class. They differ only in
                // how onBindViewHolder fills them.
                ContactItemBinding contactItemBindingInflate = ContactItemBinding.inflate(LayoutInflater.from(context), parent);
                viewHolder = new HeaderBindingViewHolder(contactItemBindingInflate);
                break;
            }
            case 102: {
                ContactItemBinding contactItemBindingInflate2 = ContactItemBinding.inflate(LayoutInflater.from(context), parent);
                viewHolder = new HeaderBindingViewHolder(contactItemBindingInflate2);
                break;
            }
            default:
                // Only 100, 101 and 102 are produced by getItemViewType, so other codes are
                // rejected.
                throw new IllegalArgumentException("Invalid view type");
        }
        return viewHolder;
    }
}
