/*
 * Inflates or wraps the recent-calls layout and resolves its seventeen child views eagerly into
 * public final fields. bind casts the root to RelativeLayout, and the constructor performs every
 * lookup in field order, so an absent id or a wrong root type fails at binding time rather than
 * when a field is first used. Every id it looks up contains recent, so none of them is one of the
 * contacts tab's ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

/**
 * Binding of fragment_recent_calls, the call-history tab (RecentCallsFragment).
 */
public final class ListActionTarget {

    public final RelativeLayout root;
    public final MaterialToolbar toolbar;
    public final RelativeLayout searchLayout;
    public final EditText searchInput;
    public final AppCompatImageView searchCloseButton;
    public final RelativeLayout selectedTextLayout;
    public final AppCompatImageView closeSelection;
    public final TextView selectedCount;
    public final AppCompatImageView ivSelectAll;
    public final RecyclerView listView;
    public final View noData;
    public final View noPermissionLayout;
    public final TextView allowPermissionText;
    public final View allowPermissionButton;
    public final View linearProgressBarRecentCallLog;
    public final AppCompatImageView slideToTopView;
    public final View bottomLayout;
    public final View deleteLayout;

    /**
     * Fields typed View (noData, the permission layout and button, the progress bar, and the
     * bottom and delete layouts) accept any view class. The other fields fail at their assignment
     * if the view found has another type.
     */
    private ListActionTarget(RelativeLayout root) {
        this.root = root;
        toolbar = find(root, R.id.toolbar_recent);
        searchLayout = find(root, R.id.search_layout_recent);
        searchInput = find(root, R.id.search_input_recent);
        searchCloseButton = find(root, R.id.search_close_recent);
        selectedTextLayout = find(root, R.id.selected_layout_recent);
        closeSelection = find(root, R.id.close_selection_recent);
        selectedCount = find(root, R.id.selected_count_recent);
        ivSelectAll = find(root, R.id.iv_select_all_recent);
        listView = find(root, R.id.rv_recent_calls);
        noData = find(root, R.id.no_data_recent);
        noPermissionLayout = find(root, R.id.no_permission_recent);
        allowPermissionText = find(root, R.id.tv_allow_permission_recent);
        allowPermissionButton = find(root, R.id.btn_allow_permission_recent);
        linearProgressBarRecentCallLog = find(root, R.id.progress_recent_call_log);
        slideToTopView = find(root, R.id.iv_slide_to_top_recent);
        bottomLayout = find(root, R.id.bottom_layout_recent);
        deleteLayout = find(root, R.id.delete_layout_recent);
    }

    /**
     * The attach flag is handed straight to the inflater, and whatever view the inflater returns
     * goes to bind.
     */
    public static ListActionTarget inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_recent_calls, parent, attachToParent));
    }

    public static ListActionTarget bind(View root) {
        return new ListActionTarget((RelativeLayout) root);
    }

    /**
     * The same object as the public root field, offered through a getter.
     */
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The type is inferred from the assignment target, and only the subtrees under root's children
     * are searched. The thrown message names the missing id by its resource name.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
