/*
 * Handles the two entries of the keypad fragment's overflow popup. A $r8$classId of 0 opens
 * SpeedDialActivity and any other value opens SettingsActivity. Each click starts the screen from
 * the fragment's context and then dismisses the popup window the listener was built with.
 */
package app.contacts;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SettingsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity;

public final class DialerMenuClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final KeypadFragment f$0;
    public final PopupWindow f$1;

    public DialerMenuClickListener(KeypadFragment keypadFragment, PopupWindow popupWindow, int i5) {
        // This is set once at construction, so each instance always performs the same one of the
        // two actions.
        this.$r8$classId = i5;
        this.f$0 = keypadFragment;
        this.f$1 = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i5 = this.$r8$classId;
        PopupWindow popupWindow = this.f$1;
        KeypadFragment keypadFragment = this.f$0;
        switch (i5) {
            case 0:
                int i10 = KeypadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(keypadFragment, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // requireContext throws if the fragment is no longer attached, so a click after
                // detach fails before any screen starts.
                Intent intent = new Intent(keypadFragment.requireContext(), (Class<?>) SpeedDialActivity.class);
                // The screen opens without a transition.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                keypadFragment.startActivity(intent);
                // The popup is dismissed only after the start request, so an exception from
                // startActivity leaves it open.
                popupWindow.dismiss();
                break;
            // Every id other than 0 lands here.
            default:
                int i11 = KeypadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(keypadFragment, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Intent intent2 = new Intent(keypadFragment.requireContext(), (Class<?>) SettingsActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                keypadFragment.startActivity(intent2);
                popupWindow.dismiss();
                break;
        }
    }
}
