package runnables;

import android.telecom.Call;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;

import app.utils.CallUtils;
import dialpad.DialpadRunnable;

/**
 * Kind 29: the in-call timer. Each run sets the call's duration in seconds (from the moment the
 * call connected), shows it in the status label and runs again one second later.
 */
public final class TimerRunnable implements Runnable {
    public final CallingActivity activity;
    public final int kind;

    public TimerRunnable(CallingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Call call = DialpadRunnable.currentCall();
        if (call != null) {
            long connectTime = call.getDetails().getConnectTimeMillis();
            if (connectTime > 0) {
                activity.callDuration = (int) ((System.currentTimeMillis() - connectTime) / 1000);
            }
        }
        if (!activity.ending) {
            activity.binding.callStatusLabel.setText(CallUtils.formatDuration(activity.callDuration));
            activity.mainHandler.postDelayed(this, 1000L);
        }
    }
}
