/*
 * Runs one of several CallingActivity UI steps chosen by the int passed at construction, so a
 * single Runnable type can be posted to handlers and views. Type 1 writes the ended-call label and
 * schedules type 3 half a second later. Type 3 rechecks the phone state and either finishes the
 * task or refreshes the screen. Types 2 and 4 adjust dialpad and control visibility, and any other
 * type posts three CallViewUpdater steps. Every branch that reads binding throws if binding has
 * not been set yet.
 */
package app.callhistory.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;

import java.util.ArrayList;

import telecom.CallExtensions;
import app.calling.Listeners;
import phonestate.CallState;
import phonestate.ActiveCallState;
import app.helpers.CallManager;
import extensions.CommonExtensions;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ActivityCallingBinding;
import app.utils.CallUtils;

public final class CallingActivityRunnable implements Runnable {
    /**
     * Selects the branch in run; any value other than 0 to 4 falls to the default branch.
     */
    public final int type;
    public final CallingActivity activity;

    public CallingActivityRunnable(CallingActivity callingActivity, int i) {
        this.type = i;
        this.activity = callingActivity;
    }

    @Override
    public final void run() {
        int i = this.type;
        // Only used as the true result when the call state is 7 or 10.
        boolean ended = true;
        CallingActivity callingActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(callingActivity, "this$0");
                callingActivity.dismissDialogs();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callingActivity, "this$0");
                ActivityCallingBinding activityCallingBinding = callingActivity.binding;
                if (activityCallingBinding != null) {
                    Dialog dialog = CallUtils.progressDialog;
                    // The label reads as the formatted callDuration followed by the call_ended
                    // string in parentheses, e.g. "<duration> (<call_ended text>)".
                    String str = CallUtils.formatDuration(callingActivity.callDuration) + " (" + callingActivity.getString(R.string.call_ended) + ")";
                    activityCallingBinding.callStatusLabel.setText(str);
                    // new Handler() uses the calling thread's Looper; 500 ms later a type 3
                    // runnable performs the end-of-call check.
                    new Handler().postDelayed(new CallingActivityRunnable(callingActivity, 3), 500);
                    return;
                }
                // Throws because binding is still null; the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                Intrinsics.checkNotNullParameter(callingActivity, "this$0");
                ActivityCallingBinding activityCallingBinding2 = callingActivity.binding;
                if (activityCallingBinding2 != null) {
                    View view = activityCallingBinding2.dialpadWrapper;
                    Intrinsics.checkNotNullExpressionValue(view, "dialpadWrapper");
                    // GONE, so the dialpad also gives up its layout space.
                    view.setVisibility(View.GONE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                Intrinsics.checkNotNullParameter(callingActivity, "this$0");
                ArrayList calls = Listeners.items;
                CallState callState = CallManager.getPhoneState();
                if (callState instanceof ActiveCallState) {
                    int state = CallExtensions.getCallState(((ActiveCallState) callState).call);
                    // ending becomes true for state 7 or 10 and false otherwise; when the phone
                    // state is not an ActiveCallState, ending keeps whatever value it already had.
                    callingActivity.ending = state != 7 && state != 10 ? false : ended;
                }
                // Cleared on both paths, before finishing or refreshing.
                callingActivity.shouldAnimateControls = false;
                if (callingActivity.ending) {
                    // finishAndRemoveTask also drops the task from the recent-apps list.
                    callingActivity.finishAndRemoveTask();
                    return;
                }
                callingActivity.refreshCallState();
                // Only when getCallState reports 3 for a null argument are the contact (loaded
                // with null), hold state and dialpad shown, in that order.
                if (CallExtensions.getCallState(null) == 3) {
                    callingActivity.loadContact(null);
                    callingActivity.showHoldState();
                    callingActivity.showDialpad();
                    return;
                }
                return;
            case 4:
                ActivityCallingBinding activityCallingBinding3 = callingActivity.binding;
                if (activityCallingBinding3 != null) {
                    Group group = activityCallingBinding3.controlsSingleCall;
                    Intrinsics.checkNotNullExpressionValue(group, "controlsSingleCall");
                    // INVISIBLE keeps the single-call controls' layout space, unlike GONE.
                    group.setVisibility(View.INVISIBLE);
                    ConstraintLayout constraintLayout = activityCallingBinding3.onHoldStatusHolder;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "onHoldStatusHolder");
                    CommonExtensions.show(constraintLayout);
                    Group group2 = activityCallingBinding3.controlsTwoCalls;
                    Intrinsics.checkNotNullExpressionValue(group2, "controlsTwoCalls");
                    CommonExtensions.beVisible(group2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ActivityCallingBinding activityCallingBinding4 = callingActivity.binding;
                if (activityCallingBinding4 != null) {
                    // Each update is posted to its own view's queue and runs later on the UI
                    // thread; types 0, 1 and 2 pair with the hold holder, the two-call group and
                    // the single-call group.
                    activityCallingBinding4.onHoldStatusHolder.post(new CallViewUpdater(activityCallingBinding4, 0));
                    activityCallingBinding4.controlsTwoCalls.post(new CallViewUpdater(activityCallingBinding4, 1));
                    activityCallingBinding4.controlsSingleCall.post(new CallViewUpdater(activityCallingBinding4, 2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
