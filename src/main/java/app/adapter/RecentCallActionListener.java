/*
 * Click handler for the call, message and video-call buttons of a recent-call row in
 * GroupedContactAdapter. kind selects the action. Each action reads the recent call's number and,
 * when it is non-empty, dials, texts or video-calls it through CallUtils using the adapter's
 * activity; otherwise it shows a please-check-number toast. It follows ContactActionListener but
 * tests the number string itself instead of a contact's number list.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;

import kotlin.jvm.internal.Intrinsics;
import app.utils.CallUtils;

public final class RecentCallActionListener implements View.OnClickListener {

    // 0: call, 1: message, otherwise: video call
    public final int kind;
    public final GroupedContact contact;
    public final GroupedContactAdapter adapter;

    /**
     * The arguments are kept as given, and any kind other than 0 or 1 ends in the video-call
     * branch.
     */
    public RecentCallActionListener(GroupedContact recentCallItem, GroupedContactAdapter adapter, int i) {
        this.kind = i;
        this.contact = recentCallItem;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        GroupedContactAdapter this$0 = this.adapter;
        GroupedContact recentCallItem = this.contact;

        switch (i2) {
            case 0: {
                // These throw before any action if the captured item or adapter is null.
                Intrinsics.checkNotNullParameter(recentCallItem, "$recentCallItem");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only the length is tested: a number made of a single space has length 1 and is
                // still dialed, while an empty string shows the toast.
                int length = recentCallItem.getRecentCall().getRecentCallNumber().length();
                Activity activity = this$0.activity;
                if (length > 0) {
                    Dialog dialog = CallUtils.progressDialog;
                    CallUtils.callWithPermissions(activity, recentCallItem.getRecentCall().getRecentCallNumber());
                } else {
                    Dialog dialog = CallUtils.progressDialog;
                    // The toast text is resolved against the activity, so it follows the app's
                    // current locale.
                    String string2 = activity.getString(R.string.please_check_number);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CallUtils.showToast(activity, string2);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(recentCallItem, "$recentCallItem");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int length = recentCallItem.getRecentCall().getRecentCallNumber().length();
                // The adapter's activity, held under the wider Context type for sendSms and
                // showToast.
                Context context = this$0.activity;
                if (length > 0) {
                    Dialog dialog = CallUtils.progressDialog;
                    CallUtils.sendSms(context, recentCallItem.getRecentCall().getRecentCallNumber());
                } else {
                    Dialog dialog = CallUtils.progressDialog;
                    String string3 = context.getString(R.string.please_check_number);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    CallUtils.showToast(context, string3);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(recentCallItem, "$recentCallItem");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int length = recentCallItem.getRecentCall().getRecentCallNumber().length();
                Activity activity = this$0.activity;
                if (length > 0) {
                    Dialog dialog = CallUtils.progressDialog;
                    // The same number as the call and message branches, passed straight to the
                    // video-call helper.
                    CallUtils.startVideoCall(activity, recentCallItem.getRecentCall().getRecentCallNumber());
                } else {
                    Dialog dialog = CallUtils.progressDialog;
                    String string4 = activity.getString(R.string.please_check_number);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    CallUtils.showToast(activity, string4);
                }
                return;
            }
        }
    }
}
