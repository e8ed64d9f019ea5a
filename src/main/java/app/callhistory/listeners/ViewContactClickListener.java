/*
 * Routes clicks on the contact list screen by action code: 0 goes back, 1 clears the search, and
 * any other code sends the list to the top.
 */
package app.callhistory.listeners;

import android.view.View;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity;

import app.ui.binding.ContactItemBinding;
import extensions.KtHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ViewContactClickListener implements View.OnClickListener {

    public final int action;
    /**
     * Every branch acts on this activity; only the default branch also uses the clicked view.
     */
    public final ViewContactActivity activity;

    public ViewContactClickListener(ViewContactActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ViewContactActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.onBackPressed();
                break;
            }
            case 1:
                activity.clearSearch();
                break;
            default:
                int initMarker = ViewContactActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ContactItemBinding binding = activity.binding;
                // Throws UninitializedPropertyAccessException if binding is unset, so this branch
                // needs the activity's binding assigned first.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Scrolls the list back to the top and hides the clicked button.
                ((FastScrollRecyclerView) binding.subtitleText).scrollToPosition(0);
                // The clicked view is required; a null view throws here after the scroll has
                // already happened.
                Intrinsics.checkNotNull(view);
                KtHelpers.hideView(view);
        }
    }
}
