/*
 * Applies one visibility change, picked by type, to the calling screen's binding, as a Runnable
 * that can be posted to the UI thread.
 */
package app.callhistory.listeners;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.ui.binding.ActivityCallingBinding;
import extensions.CommonExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class CallViewUpdater implements Runnable {

    /**
     * Picks the branch taken in run; it is set once in the constructor.
     */
    public final int type;
    public final ActivityCallingBinding binding;
    public CallViewUpdater(ActivityCallingBinding activityCallingBinding, int type) {
        this.type = type;
        this.binding = activityCallingBinding;
    }

    @Override
    public final void run() {
        int type = this.type;
        ActivityCallingBinding binding = this.binding;
        switch (type) {
            case 0:
                View onHoldStatusHolder = binding.onHoldStatusHolder;
                Intrinsics.checkNotNullExpressionValue(onHoldStatusHolder, "onHoldStatusHolder");
                // INVISIBLE keeps the on-hold holder's layout space, so the views around it do not
                // shift.
                onHoldStatusHolder.setVisibility(View.INVISIBLE);
                return;
            case 1:
                Group controlsTwoCalls = binding.controlsTwoCalls;
                Intrinsics.checkNotNullExpressionValue(controlsTwoCalls, "controlsTwoCalls");
                CommonExtensions.hide(controlsTwoCalls);
                return;
            // Any type other than 0 or 1 lands here; for example, type 2 and type 7 both make the
            // single-call controls visible.
            default:
                Group controlsSingleCall = binding.controlsSingleCall;
                Intrinsics.checkNotNullExpressionValue(controlsSingleCall, "controlsSingleCall");
                CommonExtensions.beVisible(controlsSingleCall);
        }
    }
}
