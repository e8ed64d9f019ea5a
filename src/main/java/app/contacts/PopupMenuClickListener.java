/*
 * Handles the items of the contacts screen's popup menu, chosen by type. Type 0 opens
 * SettingsActivity and type 1 opens RecyclerBinActivity, each without a transition animation, and
 * both then dismiss the popup. Any other type enters selection mode with a count of zero when the
 * view model holds any contacts. Otherwise it shows a no_contact_found toast and leaves the popup
 * open.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;
import app.utils.CallUtils;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SettingsActivity;

import java.util.Collection;

public final class PopupMenuClickListener implements View.OnClickListener {
    /**
     * Selects the item handled in onClick: 0 settings, 1 recycle bin, anything else select mode.
     */
    public final int type;
    public final ContactFragment fragment;
    public final PopupWindow popupWindow;

    public PopupMenuClickListener(ContactFragment contactFragment, PopupWindow popupWindow, int type) {
        this.type = type;
        this.fragment = contactFragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = ContactFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.popupWindow, "$popupWindow");
                Intent intent = new Intent(this.fragment.requireContext(), SettingsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.fragment.startActivity(intent);
                this.popupWindow.dismiss();
                return;
            case 1:
                int i2 = ContactFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.popupWindow, "$popupWindow");
                Intent intent2 = new Intent(this.fragment.requireContext(), RecyclerBinActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Tells RecyclerBinActivity that it was opened from the contacts screen through
                // the "from" extra.
                intent2.putExtra("from", "contactFragment");
                this.fragment.startActivity(intent2);
                this.popupWindow.dismiss();
                return;
            default:
                int i3 = ContactFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.popupWindow, "$popupWindow");
                // Tests allContacts, the full list, so a screen with contacts is still selectable
                // even if its current view is empty.
                if (!((Collection) this.fragment.getViewModel().allContacts.getValue()).isEmpty()) {
                    // The selection count is reset to 0 before selection mode is switched on.
                    this.fragment.onSelectionCountChanged(0);
                    this.fragment.setSelectionMode(true);
                    this.popupWindow.dismiss();
                } else {
                    Dialog dialog = CallUtils.progressDialog;
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String string = this.fragment.getString(R.string.no_contact_found);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // On this path the popup is not dismissed, unlike the other branches.
                    CallUtils.showToast(requireContext, string);
                }
                return;
        }
    }
}
