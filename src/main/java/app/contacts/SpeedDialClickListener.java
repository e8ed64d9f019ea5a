/*
 * Handles the two entries of the recent-calls overflow popup. A $r8$classId of 0 turns on
 * selection mode, and any other value opens SettingsActivity. Selection mode needs at least one
 * entry in allContacts; with none, a toast shows the no_data_found_recent string and the popup
 * stays open.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import app.utils.CallUtils;
import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SettingsActivity;

public final class SpeedDialClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final RecentCallsFragment f$0;
    public final PopupWindow f$1;

    public SpeedDialClickListener(RecentCallsFragment recentCallsFragment, PopupWindow popupWindow, int i5) {
        this.$r8$classId = i5;
        this.f$0 = recentCallsFragment;
        this.f$1 = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i5 = this.$r8$classId;
        PopupWindow popupWindow = this.f$1;
        RecentCallsFragment recentCallsFragment = this.f$0;
        switch (i5) {
            case 0:
                int i10 = RecentCallsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(recentCallsFragment, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // The selected count is reset to 0 before selection mode switches on, so the mode
                // starts with nothing counted. This is the only path in this branch that closes
                // the popup.
                if (!recentCallsFragment.allContacts.isEmpty()) {
                    recentCallsFragment.updateSelectedCount(0);
                    recentCallsFragment.setSelectionMode(true);
                    popupWindow.dismiss();
                    break;
                } else {
                    Dialog dialog = CallUtils.progressDialog;
                    Context requireContext = recentCallsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String string = recentCallsFragment.getString(R.string.no_data_found_recent);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    CallUtils.showToast(requireContext, string);
                    break;
                }
            default:
                int i11 = RecentCallsFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(recentCallsFragment, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // requireContext throws if the fragment has been detached.
                Intent intent = new Intent(recentCallsFragment.requireContext(), (Class<?>) SettingsActivity.class);
                // Settings opens without a transition.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                recentCallsFragment.startActivity(intent);
                // The popup is dismissed after the start request, so an exception from
                // startActivity leaves it open.
                popupWindow.dismiss();
                break;
        }
    }
}
