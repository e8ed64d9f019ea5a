/*
 * RecyclerView list adapter that shows a mixed list of blocked numbers and contacts, both drawn
 * with CallerIdViewBinding. getItemViewType maps each ListItem to TYPE_BLOCKED or TYPE_CONTACT,
 * and onCreateViewHolder wraps the inflated binding in the matching holder. onBindViewHolder casts
 * the holder back by the item's class, so the type tests in these methods have to agree. Each
 * row's unblock icon gets an ItemActionListener carrying the adapter, the item's value and its
 * position.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import app.ui.binding.CallerIdViewBinding;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function3;
import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import items.BlockedNumberListItem;
import items.ContactItem;
import items.ListItem;

public final class ContactsAdapter extends ListAdapter {

    /**
     * The context is needed for string lookups during bind, and the callback is stored without a
     * null check.
     */
    public ContactsAdapter(Context context, Function3 callback) {
        super(new ItemDiffCallback(0));
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // An out-of-range position leaves item null, which matches neither instanceof test, so
        // nothing is bound.
        ListItem item = null;
        if (position >= 0 && position < getCurrentList().size()) {
            item = (ListItem) getCurrentList().get(position);
        }


        if (item instanceof BlockedNumberListItem) {

            final String number = ((BlockedNumberListItem) item).title;
            final BlockedBindingViewHolder blockedHolder = (BlockedBindingViewHolder) holder;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            CallerIdViewBinding binding = blockedHolder.binding;


            // When the title is null, text and icon visibility stay as the recycled view had them,
            // but the click listener below is still replaced.
            if (number != null) {
                // A title equal to one of the four msg strings gets no unblock icon, and any other
                // title shows it. The comparison is exact, so it depends on the current locale's
                // strings.
                if (ArraysKt.asList(new String[]{
                        context.getString(R.string.msg1),
                        context.getString(R.string.msg2),
                        context.getString(R.string.msg3),
                        context.getString(R.string.msg4)
                }).contains(number)) {
                    AppCompatImageView unblockIcon = (AppCompatImageView) binding.unblockIcon;
                    Intrinsics.checkNotNullExpressionValue(unblockIcon, "ivUnblockContact");
                    ViewExtensions.hide(unblockIcon);
                } else {
                    ViewExtensions.show((AppCompatImageView) binding.unblockIcon);
                }
                // Blocked rows show a single line: the secondary number text and the block icon
                // are hidden.
                TextView numberBlockText = binding.numberBlockText;
                Intrinsics.checkNotNullExpressionValue(numberBlockText, "tvContactNumberBlock");
                ViewExtensions.hide(numberBlockText);
                AppCompatImageView blockIcon = (AppCompatImageView) binding.blockIcon;
                Intrinsics.checkNotNullExpressionValue(blockIcon, "ivBlock");
                ViewExtensions.hide(blockIcon);
                binding.primaryText.setText(number);
            }
            AppCompatImageView unblockIcon2 = (AppCompatImageView) binding.unblockIcon;
            // Kind 0 is the blocked-number action, and the number passed may be null.
            unblockIcon2.setOnClickListener(new ItemActionListener(this, number, position, 0));
            return;
        }

        if (!(item instanceof ContactItem)) {
            return;
        }
        ContactModel contact = ((ContactItem) item).contact;
        CallerIdViewBinding binding2 = ((ContactBindingViewHolder) holder).binding;
        if (contact != null) {
            // A named contact shows its name above its default number. With an empty name, the
            // number moves to the primary line and the second line is hidden.
            if (contact.getContactName().length() > 0) {
                TextView numberBlockText = (TextView) binding2.numberBlockText;
                Intrinsics.checkNotNullExpressionValue(numberBlockText, "tvContactNumberBlock");
                ViewExtensions.show(numberBlockText);
                binding2.primaryText.setText(contact.getContactName());
                binding2.numberBlockText.setText(contact.getDefaultPhoneNumber());
            } else {
                binding2.primaryText.setText(contact.getDefaultPhoneNumber());
                TextView numberBlockText2 = (TextView) binding2.numberBlockText;
                Intrinsics.checkNotNullExpressionValue(numberBlockText2, "tvContactNumberBlock");
                ViewExtensions.hide(numberBlockText2);
            }
        }
        ((AppCompatImageView) binding2.unblockIcon).setOnClickListener(new ItemActionListener(this, contact, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Both view types inflate the same binding; only the holder class differs, and it must
        // match the cast in onBindViewHolder.
        if (i == TYPE_BLOCKED) {
            CallerIdViewBinding binding = CallerIdViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new BlockedBindingViewHolder(binding);
        } else {
            CallerIdViewBinding binding2 = CallerIdViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            return new ContactBindingViewHolder(binding2);
        }
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int position) {
        ListItem item = null;
        if (position >= 0 && position < getCurrentList().size()) {
            item = (ListItem) getCurrentList().get(position);
        }

        // Only a BlockedNumberListItem that is not also a ContactItem maps to TYPE_BLOCKED.
        // Contacts, other item types and a null item from a bad position all map to TYPE_CONTACT.
        return (!(item instanceof ContactItem) && (item instanceof BlockedNumberListItem)) ? TYPE_BLOCKED : TYPE_CONTACT;
    }

    public final Context context;
    public final Function3 callback;

    /**
     * Distinct view-type codes; RecyclerView only needs them to differ.
     */
    private static final int TYPE_BLOCKED = 102;
    private static final int TYPE_CONTACT = 101;
}
