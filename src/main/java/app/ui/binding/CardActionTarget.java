/*
 * Wraps an already-inflated contacts-tab view tree and resolves the children it needs once, at
 * construction, into public final fields. bind is the only entry point: it runs the constructor,
 * which calls find once for each looked-up id, so a layout that lacks any of them fails at binding
 * time instead of leaving a null field for later code to trip over. No lookup ever matches root
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

/**
 * Binding of fragment_contact, the contacts tab: toolbar, search bar, the contact list, the
 * selection bar (count, select-all, close) with its delete/share bottom bar, the empty view and
 * the permission prompts. The select-all icon is read under three names (ivUnselect,
 * selectAllIcon, ivSelectAll) and the list under two (mainRecyclerView, recyclerView); each pair
 * is one view.
 */
public final class CardActionTarget {

    /**
     * The view handed to bind, stored as given; it is never searched for any of the ids below.
     */
    public final View root;
    public final Toolbar toolbarMain;
    public final FastScrollRecyclerView mainRecyclerView;
    public final FastScrollRecyclerView recyclerView;
    public final View searchLayout;
    public final EditText searchEditText;
    public final AppCompatImageView searchCloseBtn;
    public final View selectedTextLayout;
    public final AppCompatImageView closeBtn;
    public final TextView selectTextCount;
    public final View llAddAll;
    public final AppCompatImageView ivUnselect;
    public final AppCompatImageView selectAllIcon;
    public final AppCompatImageView ivSelectAll;
    public final View bottomLayout;
    public final View layoutDelete;
    public final View layoutShare;
    public final AppCompatImageView ivSlideToTop;
    public final LinearProgressIndicator linearProgressIndicator;
    public final LinearLayout noData;
    public final View grantPermissionContactLayout;
    public final TextView grantPermissionContact;
    public final View requestForContactPermissionLayout;
    public final TextView allowPermission;
    public final View requestForPostNotificationPermissionLayout;
    public final TextView allowNotificationPermission;

    /**
     * The fields are assigned in lookup order, so the first absent id stops construction and no
     * partly filled binding is returned. Alias fields copy an earlier reference instead of doing a
     * second lookup, so the layout needs only a single id for each of those views.
     */
    private CardActionTarget(View root) {
        this.root = root;
        toolbarMain = find(root, R.id.toolbar_main);
        mainRecyclerView = find(root, R.id.main_recycler_view);
        recyclerView = mainRecyclerView;
        searchLayout = find(root, R.id.search_layout);
        searchEditText = find(root, R.id.search_edit_text);
        searchCloseBtn = find(root, R.id.search_close_btn);
        selectedTextLayout = find(root, R.id.selected_text_layout);
        closeBtn = find(root, R.id.close_btn);
        selectTextCount = find(root, R.id.select_text_count);
        llAddAll = find(root, R.id.ll_add_all);
        ivUnselect = find(root, R.id.iv_unselect);
        // A change made through selectAllIcon or ivSelectAll, such as a new image or listener,
        // therefore acts on the very view held by ivUnselect.
        selectAllIcon = ivUnselect;
        ivSelectAll = ivUnselect;
        bottomLayout = find(root, R.id.bottom_layout);
        layoutDelete = find(root, R.id.layout_delete);
        layoutShare = find(root, R.id.layout_share);
        ivSlideToTop = find(root, R.id.iv_slide_to_top);
        linearProgressIndicator = find(root, R.id.linear_progress_indicator);
        noData = find(root, R.id.no_data);
        grantPermissionContactLayout = find(root, R.id.grant_permission_contact_layout);
        grantPermissionContact = find(root, R.id.grant_permission_contact);
        requestForContactPermissionLayout = find(root, R.id.request_for_contact_permission_layout);
        allowPermission = find(root, R.id.allow_permission);
        requestForPostNotificationPermissionLayout = find(root, R.id.request_for_post_notification_permission_layout);
        allowNotificationPermission = find(root, R.id.allow_notification_permission);
    }

    /**
     * Nothing is inflated here: the caller must supply a root already inflated from the contacts
     * layout, and unlike the other tabs' bindings no cast is applied to it.
     */
    public static CardActionTarget bind(View root) {
        return new CardActionTarget(root);
    }

    /**
     * T is inferred from the field being assigned, so a view found under the id but of another
     * class fails with a ClassCastException at the caller's assignment, not in this method.
     * findChildViewById searches the subtrees under root's direct children, so a root that is not
     * a ViewGroup finds nothing and throws. The message names the id by its resource name rather
     * than its number.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
