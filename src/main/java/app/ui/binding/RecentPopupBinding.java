/*
 * Inflates the recent-item popup layout and keeps its root and two text views. inflate finds
 * tv_second and then tv_select, and builds the binding only if both exist; otherwise it throws
 * with the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.textview.MaterialTextView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

public final class RecentPopupBinding {

    /**
     * With a null parent the root is left unattached and gets no layout parameters from its
     * layout_ attributes. The root must be a RelativeLayout, or the cast below throws
     * ClassCastException.
     */
    public static RecentPopupBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.popup_item_recent, null, false);
        int id;

        MaterialTextView secondaryText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_second);
        if (secondaryText == null) {
            id = R.id.tv_second;
        } else {
            MaterialTextView selectText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.tv_select);
            if (selectText == null) {
                id = R.id.tv_select;
            } else {
                // inflate always passes kind 2; any other value comes only from code calling the
                // constructor directly.
                return new RecentPopupBinding(
                        (RelativeLayout) root, secondaryText, selectText, 2);
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ViewGroup rootLayout;
    public final View secondaryText;
    public final View selectText;

    public RecentPopupBinding(ViewGroup rootLayout, View secondaryText, View selectText, int kind) {
        this.kind = kind;
        this.rootLayout = rootLayout;
        this.secondaryText = secondaryText;
        this.selectText = selectText;
    }

    public final int kind;

}
