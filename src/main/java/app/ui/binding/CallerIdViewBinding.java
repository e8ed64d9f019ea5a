/*
 * One class carries several different row and popup layouts, recording which one in layoutType and
 * leaving the fields that belong to the others null. inflate and bind look up their views
 * themselves; the constructors taking a LinearLayout or RelativeLayout instead receive views the
 * caller already found, delegate to the base constructor and then fill their own fields. The last
 * constructor takes layoutType from its caller, so its value is not fixed here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

/**
 * Binding shared by the block-list row (inflate, layoutType 0) and the conference row (bind,
 * layoutType 1). Views that the row's layout does not have are null.
 */
public final class CallerIdViewBinding {

    /** Inflates block_contact_item without attaching it to parent. */
    public static CallerIdViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.block_contact_item, parent, false);
        // id is reassigned before each lookup so that, when a lookup returns null, the throw below
        // names exactly that missing id; the nested ifs stop at the first miss.
        int id = R.id.tvContactNameBlock;
        TextView primaryText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (primaryText != null) {
            id = R.id.tvContactNumberBlock;
            TextView numberBlockText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (numberBlockText != null) {
                id = R.id.ivBlock;
                View blockIcon = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (blockIcon != null) {
                    id = R.id.ivUnblockContact;
                    View unblockIcon = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (unblockIcon != null) {
                        // The block row's layout has no divider, so contactDivider is null and
                        // layoutType is 0.
                        return new CallerIdViewBinding(0, root, primaryText, numberBlockText, blockIcon, unblockIcon, null);
                    }
                }
            }
        }
        // Reached only when one of the four lookups failed; getResourceName turns the failed id
        // into its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /** Binds an inflated conference_item_layout row. */
    public static CallerIdViewBinding bind(View root) {
        View contactDivider = androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.contact_divider);
        if (contactDivider == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.contact_divider)));
        }
        // Conference rows need only the divider; the text and icon fields stay null, so code
        // reading primaryText must check layoutType first.
        return new CallerIdViewBinding(1, root, null, null, null, null, contactDivider);
    }

    public final int layoutType;
    public final View root;
    public final View rootView;
    public final ViewGroup container;
    public final TextView primaryText;
    public final TextView numberBlockText;
    public final View blockIcon;
    public final View unblockIcon;
    public final View contactDivider;

    /**
     * Base constructor used by every other creation path; it performs no lookups and accepts null
     * for any view argument.
     */
    public CallerIdViewBinding(int layoutType, View root, TextView primaryText, TextView numberBlockText,
                               View blockIcon, View unblockIcon, View contactDivider) {
        this.layoutType = layoutType;
        this.root = root;
        this.rootView = root;
        // The cast throws ClassCastException if the root is not a ViewGroup; root, rootView and
        // container are three names for the same object.
        this.container = (ViewGroup) root;
        this.primaryText = primaryText;
        this.numberBlockText = numberBlockText;
        this.blockIcon = blockIcon;
        this.unblockIcon = unblockIcon;
        this.contactDivider = contactDivider;
    }

    /** The delete-confirmation popup (delete_contact_popup_item, layoutId 3). */
    public int layoutId;
    public TextView titleText;
    public TextView descriptionText;
    public TextView confirmButton;
    public TextView cancelButton;
    public View verticalDivider;

    /** Binds delete_contact_popup_item: root, cancel, confirm, description, title, root, divider. */
    public CallerIdViewBinding(android.widget.LinearLayout root, TextView cancelButton, TextView confirmButton,
                               TextView descriptionText, TextView titleText, android.widget.LinearLayout rootLayout,
                               View verticalDivider) {
        // Delegates with layoutType 3 and null for the block-row and divider fields, then also
        // stores 3 in layoutId.
        this(3, root, null, null, null, null, null);
        this.layoutId = 3;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.verticalDivider = verticalDivider;
    }

    /** The caller-ID overlay (activity_caller_id). */
    public View closeDialog;
    public View cvCompleteCallerId;
    public android.widget.ImageView imageContact;
    public TextView textCallType;
    public TextView textContactName;
    public TextView textLabel;
    public TextView textPhoneNumber;

    /** Binds activity_caller_id: root, close, card, photo, call type, name, label, number, layout type. */
    public CallerIdViewBinding(android.widget.RelativeLayout root, View closeDialog, View cvCompleteCallerId,
                               android.widget.ImageView imageContact, TextView textCallType, TextView textContactName,
                               TextView textLabel, TextView textPhoneNumber, int layoutType) {
        // Unlike the popup constructor, layoutType comes from the argument, and layoutId keeps its
        // default 0 because this path never sets it.
        this(layoutType, root, null, null, null, null, null);
        this.closeDialog = closeDialog;
        this.cvCompleteCallerId = cvCompleteCallerId;
        this.imageContact = imageContact;
        this.textCallType = textCallType;
        this.textContactName = textContactName;
        this.textLabel = textLabel;
        this.textPhoneNumber = textPhoneNumber;
    }
}
