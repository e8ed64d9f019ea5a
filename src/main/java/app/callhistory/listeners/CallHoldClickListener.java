/*
 * Handles taps on two in-call controls, chosen by a case number fixed at construction. Case 0
 * looks through the shared call list in Listeners.items and takes the first held call off hold.
 * Every other case takes the call returned by DialpadRunnable.currentCall() and asks the telecom
 * framework to join it with another call. The handler keeps no state besides the case number and
 * acts only through android.telecom.Call methods.
 */
package app.callhistory.listeners;

import android.telecom.Call;
import android.view.View;

import app.calling.Listeners;
import telecom.CallExtensions;
import dialpad.DialpadRunnable;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Click handler for two calls. Case 0 resumes a held call (swap); any other case merges the
 * current call with another one into a conference.
 */
public final class CallHoldClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so each instance always performs the same one of the two
     * actions.
     */
    public final int caseId;

    public CallHoldClickListener(int i) {
        this.caseId = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                int i = CallingActivity.DEFAULT_ZERO;
                ArrayList arrayList = Listeners.items;
                // With one call or none there is nothing to switch to, so the tap does nothing.
                // With two or more calls, the loop below leaves obj null when no call is held.
                if (arrayList.size() > 1) {
                    Iterator it = arrayList.iterator();
                    Object obj;
                    // Find the first call whose state is 3 (on hold)
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (CallExtensions.getCallState((Call) obj) == 3) {
                            break;
                        }
                    }
                    Call call = (Call) obj;
                    if (call != null) {
                        call.unhold();
                        return;
                    }
                    return;
                }
                return;
            default:
                int i2 = CallingActivity.DEFAULT_ZERO;
                Call current = DialpadRunnable.currentCall();
                if (current != null) {
                    // A call that lists conferenceable partners is joined with the first of them.
                    // Otherwise, when its details report the merge capability, the framework
                    // merges the existing conference. With neither, the tap does nothing.
                    if (!current.getConferenceableCalls().isEmpty()) {
                        current.conference(current.getConferenceableCalls().get(0));
                    } else if (current.getDetails().can(Call.Details.CAPABILITY_MERGE_CONFERENCE)) {
                        current.mergeConference();
                    }
                }
                return;
        }
    }
}
