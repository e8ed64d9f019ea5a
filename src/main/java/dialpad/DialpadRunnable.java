package dialpad;

import android.telecom.Call;

import app.helpers.CallManager;
import phonestate.ActiveCallState;
import phonestate.CallState;
import phonestate.PendingCallState;

/**
 * Posted after a dialpad key of the in-call screen. Kind 2: stops the DTMF tone that the key
 * started on the current call.
 */
public final class DialpadRunnable implements Runnable {
    public final int kind;

    public DialpadRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Call call = currentCall();
        if (call != null) {
            call.stopDtmfTone();
        }
    }

    /** The call the keys act on: the active one, or null with no call. */
    public static Call currentCall() {
        CallState state = CallManager.getPhoneState();
        if (state instanceof ActiveCallState) {
            return ((ActiveCallState) state).call;
        }
        if (state instanceof PendingCallState) {
            return ((PendingCallState) state).activeCall;
        }
        return null;
    }
}
