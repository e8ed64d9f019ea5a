/*
 * Long-press handler shared by the in-call screen and the keypad screen. The case number decides
 * how the untyped target is cast: case 0 inserts a plus sign into the dial input, and any other
 * case clears the keypad input.
 */
package app.callhistory.listeners;

import android.view.View;

import app.contacts.KeypadFragment;
import extensions.CommonExtensions;
import kotlin.jvm.internal.Intrinsics;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;

public final class DialerLongClickListener implements View.OnLongClickListener {
    public final int caseId;
    /**
     * Must be a CallingActivity when caseId is 0 and a KeypadFragment otherwise; a mismatch throws
     * ClassCastException on the first long press.
     */
    public final Object target;

    public DialerLongClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.caseId) {
            case 0:
                CallingActivity callingActivity = (CallingActivity) this.target;
                int i = CallingActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(callingActivity, "this$0");
                callingActivity.appendDialDigit('+');
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            default:
                KeypadFragment keypadFragment = (KeypadFragment) this.target;
                int i2 = KeypadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(keypadFragment, "this$0");
                keypadFragment.clearInput();
                return true;
        }
    }
}
