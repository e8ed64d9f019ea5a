/*
 * Click listener that closes a given popup window. The action code picks one of four branches, for
 * 0, 1, 2 or any other value, each tied to a different screen's constant. Every branch ends the
 * same way, by dismissing the popup.
 */
package app.callhistory.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;
import app.contacts.ContactFragment;
import app.contacts.KeypadFragment;
import app.contacts.RecentCallsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final int action;
    public final PopupWindow popupWindow;

    public PopupDismissClickListener(PopupWindow popupWindow, int i) {
        this.action = i;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PopupWindow popupWindow = this.popupWindow;
        // For example, action 2 reaches the third branch and dismisses; action 7 reaches default
        // and dismisses too.
        switch (i) {
            case 0:
                int i2 = RecyclerBinActivity.DEFAULT_STATE;
                // A null popup fails with a null-parameter exception here, before dismiss is
                // reached.
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
                return;
            case 1:
                int i3 = ContactFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
                return;
            case 2:
                int i4 = KeypadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
                return;
            default:
                int i5 = RecentCallsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                popupWindow.dismiss();
                return;
        }
    }
}
