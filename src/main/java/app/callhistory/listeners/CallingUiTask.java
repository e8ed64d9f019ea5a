package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity;

/**
 * The calling screen's control switch after its contact job: kind 4 shows the two-call
 * controls, kind 5 the single-call ones (the work of CallingActivityRunnable of the same kind).
 */
public final class CallingUiTask implements Runnable {
    public final CallingActivity activity;
    public final int kind;

    public CallingUiTask(CallingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        new CallingActivityRunnable(activity, kind).run();
    }
}
