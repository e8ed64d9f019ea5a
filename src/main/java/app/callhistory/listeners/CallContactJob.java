package app.callhistory.listeners;

import android.telecom.Call;

import app.calling.CallHandler;
import app.calling.Listeners;
import app.callstate.PendingCallState;
import app.telecom.CallManager;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;

import java.util.ArrayList;

/**
 * Runs for the calling screen. Incoming calls get their contact resolved; outgoing calls go
 * straight to CallingUiTask 5.
 */
public final class CallContactJob extends hc.h_2 implements mc.p_2 {
    public final Call call;
    public final boolean incoming;
    public final CallingActivity activity;

    public CallContactJob(boolean incoming, Call call, CallingActivity activity, fc.e_2 continuation) {
        super(2, continuation);
        this.incoming = incoming;
        this.call = call;
        this.activity = activity;
    }

    @Override
    public final fc.e_2 create(Object obj, fc.e_2 continuation) {
        return new CallContactJob(incoming, call, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CallContactJob) create((vc.w_2) obj, (fc.e_2) continuation)).invokeSuspend(cc.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        s2.h0_2.Z(obj);
        if (incoming) {
            Call currentCall = call;
            if (currentCall != null) {
                CallHandler callHandler = activity.callContactManager;
                if (callHandler == null) {
                    b7.e_2.e0("callContactManager");
                    throw null;
                }
                // Skipped when the call is null. The pending-state check below still runs in that
                // case.
                CallHandler.handleCall(callHandler, currentCall, new CallerContactUpdater(activity, currentCall));
            }
            ArrayList items = Listeners.items;
            if (CallManager.getCurrentState() instanceof PendingCallState) {
                // The UI task is posted with runOnUiThread, and only while the current state is a
                // PendingCallState.
                activity.runOnUiThread(new CallingUiTask(activity, 4));
            }
        } else {
            activity.runOnUiThread(new CallingUiTask(activity, 5));
        }
        return cc.k_2.a;
    }
}
