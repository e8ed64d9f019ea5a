/*
 * Resolves the contact details views once, either by inflating the layout itself or from a root
 * the caller already inflated, and keeps them in final fields. Both paths end in bind, which casts
 * the root to LinearLayout; the constructor then looks up each id with find and fails with a
 * NullPointerException naming the first id absent from the layout. Many action views are typed as
 * plain View, so callers can attach click listeners but must cast for anything type-specific.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

/**
 * Binding of activity_view_contact_info, the contact details screen: header (photo, name, default
 * number and its label), the action buttons, the number and email rows, the WhatsApp row, the
 * toolbar (edit) and the bottom navigation (favourite, delete). The bottom navigation is read
 * under two names (bottomNavigation, actionSpinner); both are the one view.
 */
public final class ActivityViewContactInfoBinding {

    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final ImageView contactImage;
    public final TextView contactName;
    public final TextView contactNumber;
    public final TextView contactLabel;
    public final View ivDropDown;
    public final View callButton;
    public final View smsButton;
    public final View emailButton;
    public final View videoButton;
    public final View shareButton;
    public final View blockButton;
    public final LinearLayout linearLayoutNumberConnections;
    public final LinearLayout numberContainer;
    public final LinearLayout linearLayoutEmailConnections;
    public final LinearLayout emailContainer;
    public final View whatsAppConnection;
    public final View whatsAppConnectItem;
    public final TextView whatsAppMessage;
    public final View whatsAppButton;
    public final BottomNavigationView bottomNavigation;
    public final BottomNavigationView actionSpinner;

    private ActivityViewContactInfoBinding(LinearLayout root) {
        this.root = root;
        toolbar = find(root, R.id.toolbar);
        contactImage = find(root, R.id.contact_image);
        contactName = find(root, R.id.contact_name);
        // The field is contactNumber but the id is contact_info_number; renaming either side must
        // keep this pairing.
        contactNumber = find(root, R.id.contact_info_number);
        contactLabel = find(root, R.id.contact_label);
        ivDropDown = find(root, R.id.iv_drop_down);
        callButton = find(root, R.id.call_button);
        smsButton = find(root, R.id.sms_button);
        emailButton = find(root, R.id.email_button);
        videoButton = find(root, R.id.video_button);
        shareButton = find(root, R.id.share_button);
        blockButton = find(root, R.id.block_button);
        linearLayoutNumberConnections = find(root, R.id.linear_layout_number_connections);
        numberContainer = find(root, R.id.number_container);
        linearLayoutEmailConnections = find(root, R.id.linear_layout_email_connections);
        emailContainer = find(root, R.id.email_container);
        whatsAppConnection = find(root, R.id.whats_app_connection);
        whatsAppConnectItem = find(root, R.id.whats_app_connect_item);
        whatsAppMessage = find(root, R.id.whats_app_message);
        whatsAppButton = find(root, R.id.whats_app_button);
        bottomNavigation = find(root, R.id.bottom_navigation);
        // Assigned the reference rather than looked up again, so it is never null while
        // bottomNavigation is not, and a selection listener set through one name replaces one set
        // through the other.
        actionSpinner = bottomNavigation;
    }

    /**
     * Inflates with no parent and no attach, so layout params from the root tag are not resolved
     * here; the caller must add getRoot() to its window or to a parent itself.
     */
    public static ActivityViewContactInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_view_contact_info, null, false));
    }

    public static ActivityViewContactInfoBinding bind(View root) {
        return new ActivityViewContactInfoBinding((LinearLayout) root);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Same lookup-or-throw helper as in the other bindings; the unchecked generic cast means a
     * view of the wrong class surfaces as ClassCastException at the field assignment.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
