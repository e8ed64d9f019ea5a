/*
 * Click listener for two popup menu entries on the recycle bin screen, chosen by the action code.
 * Both branches first check that the activity's contacts list is non-empty. If it is empty, they
 * show a no_contact_found toast and leave the popup open. Otherwise code 0 switches the screen's
 * modes and any other code restores the contacts, and both then dismiss the popup.
 */
package app.callhistory.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;
import app.utils.CallUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RecyclerBinMenuClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerBinActivity activity;
    public final PopupWindow popupWindow;

    public RecyclerBinMenuClickListener(RecyclerBinActivity activity, PopupWindow popupWindow, int i) {
        this.action = i;
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PopupWindow popupWindow = this.popupWindow;
        RecyclerBinActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = RecyclerBinActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // With at least one contact, sort mode 0 is set, select-all is made visible and
                // edit mode is turned off, in that order, before the popup closes.
                if (!activity.contacts.isEmpty()) {
                    activity.setSortMode(0);
                    activity.setSelectAllVisible(true);
                    activity.setEditMode(false);
                    popupWindow.dismiss();
                    return;
                }
                // Empty list: the toast is shown and the method returns without dismissing, so the
                // popup stays on screen.
                Dialog dialog = CallUtils.progressDialog;
                String string = activity.getString(R.string.no_contact_found);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CallUtils.showToast(activity, string);
                return;
            default:
                int i3 = RecyclerBinActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // The activity's own list object is passed, together with 0, as the second
                // argument to restoreContacts.
                ArrayList arrayList = activity.contacts;
                if (!arrayList.isEmpty()) {
                    activity.restoreContacts(arrayList, 0);
                    popupWindow.dismiss();
                    return;
                }
                Dialog dialog2 = CallUtils.progressDialog;
                String string2 = activity.getString(R.string.no_contact_found);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                CallUtils.showToast(activity, string2);
                return;
        }
    }
}
