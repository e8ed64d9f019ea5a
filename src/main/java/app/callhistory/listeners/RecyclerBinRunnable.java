/*
 * Runs one of three RecyclerBinActivity steps picked by type. Type 0 calls handleEmptyList when
 * binItems is empty. Type 1 reports a finished restore with a toast, ends loading and clears the
 * restore-pending preference. It then schedules the default step one second later on the main
 * thread. That default step repeats the empty check and, only when the list is empty, also posts
 * UpdateContactContentObserver(false) on the default EventBus.
 */
package app.callhistory.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.UpdateContactContentObserver;

import app.utils.CallUtils;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class RecyclerBinRunnable implements Runnable {
    public final int type;
    public final RecyclerBinActivity activity;

    public RecyclerBinRunnable(RecyclerBinActivity recyclerBinActivity, int i) {
        this.type = i;
        this.activity = recyclerBinActivity;
    }

    @Override
    public final void run() {
        int type = this.type;
        RecyclerBinActivity activity = this.activity;
        switch (type) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (activity.binItems.isEmpty()) {
                        activity.handleEmptyList();
                    }
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Dialog dialog = CallUtils.progressDialog;
                    String message = activity.getString(R.string.restore_success);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CallUtils.showToast(activity, message);
                    activity.setLoading(false);
                    activity.getSharedPreferencesHelper().setRestorePending(false);
                    // A main-looper handler runs the follow-up on the UI thread whichever thread
                    // ran this step; type 2 takes the default branch.
                    new Handler(Looper.getMainLooper()).postDelayed(new RecyclerBinRunnable(activity, 2), 1000L);
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.binItems.isEmpty()) {
                    activity.handleEmptyList();
                    // Only subscribers registered on the default EventBus receive this event.
                    EventBus.getDefault().post(new UpdateContactContentObserver(false));
                }
                return;
        }
    }
}
