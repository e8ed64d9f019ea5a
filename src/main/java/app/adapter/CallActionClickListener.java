/*
 * Handles a tap on one of a recent-call row's action buttons, and the action is fixed by the mode
 * given at construction. Mode 0 passes the row's number to the adapter's onRemoveClick callback.
 * Mode 1 opens an SMS to that number through CallUtils. Any other mode starts a video call. Each
 * branch first checks that the number is not empty; if it is, it shows the please_check_number
 * toast through the adapter's activity instead.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;

import app.utils.CallUtils;

public final class CallActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the callback, 1 for SMS, and any other value for video
     * call. For example, 2 and -1 both start a video call.
     */
    public final int mode;
    public final GroupedContact recentCall;
    public final RecentContactsAdapter adapter;

    public CallActionClickListener(GroupedContact recentCall, RecentContactsAdapter adapter, int mode) {
        this.mode = mode;
        this.recentCall = recentCall;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        RecentContactsAdapter adapter = this.adapter;
        GroupedContact recentCall = this.recentCall;
        switch (mode) {
            case 0:
                // Only the length is tested, so a non-empty number goes on unchanged. An empty one
                // gets the toast and triggers no action.
                if (recentCall.getRecentCall().getRecentCallNumber().length() > 0) {
                    String number = recentCall.getRecentCall().getRecentCallNumber();
                    adapter.onRemoveClick.invoke(number);
                } else {
                    Dialog dialog = CallUtils.progressDialog;
                    Context context = adapter.activity;
                    String message = context.getString(R.string.please_check_number);
                    CallUtils.showToast(context, message);
                }
                return;
            case 1: {
                int length = recentCall.getRecentCall().getRecentCallNumber().length();
                Context context = adapter.activity;
                if (length > 0) {
                    Dialog dialog = CallUtils.progressDialog;
                    CallUtils.sendSms(context, recentCall.getRecentCall().getRecentCallNumber());
                } else {
                    Dialog dialog = CallUtils.progressDialog;
                    String message = context.getString(R.string.please_check_number);
                    CallUtils.showToast(context, message);
                }
                return;
            }
            // This is default rather than case 2, so every unrecognised mode ends in the
            // video-call branch.
            default: {
                int length = recentCall.getRecentCall().getRecentCallNumber().length();
                Activity activity = adapter.activity;
                if (length > 0) {
                    Dialog dialog = CallUtils.progressDialog;
                    CallUtils.startVideoCall(activity, recentCall.getRecentCall().getRecentCallNumber());
                } else {
                    Dialog dialog = CallUtils.progressDialog;
                    String message = activity.getString(R.string.please_check_number);
                    CallUtils.showToast(activity, message);
                }
                return;
            }
        }
    }

}
