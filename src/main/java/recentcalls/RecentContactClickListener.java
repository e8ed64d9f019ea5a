/*
 * Carries out one action on a recent-calls row, chosen by an action code fixed at construction.
 * RecentContactsAdapter creates a new listener for each button on every bind, passing itself so
 * onClick can use its Activity. It also passes the grouped contact, whose most recent call
 * supplies the number or id at click time. In the call and message actions, exceptions end in a
 * toast instead of propagating.
 */
package recentcalls;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.GroupedContact;

import androidx.core.app.ActivityCompat;

import app.permissions.PermissionUtils;

import aftercall.ui.AfterCallMoreFragment;

import kotlin.jvm.internal.Intrinsics;

import app.utils.CallUtils;

/**
 * Listener for click actions on recent contact items. Handles call (0), message (1) and video
 * call (2) actions, and opens the call history when the item itself is tapped (3).
 */
public final class RecentContactClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 takes the history branch, including the 3 set by the second
     * constructor.
     */
    public final int action;
    public final GroupedContact contact;
    public final RecentContactsAdapter adapter;

    public RecentContactClickListener(GroupedContact contact, RecentContactsAdapter adapter, int action) {
        this.action = action;
        this.contact = contact;
        this.adapter = adapter;
    }

    /**
     * The argument order is reversed from the three-argument constructor, and the action is always
     * 3.
     */
    public RecentContactClickListener(RecentContactsAdapter adapter, GroupedContact contact) {
        this.action = 3;
        this.adapter = adapter;
        this.contact = contact;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Each branch first throws a NullPointerException if contact or adapter is null,
                // before any intent is built.
                Intrinsics.checkNotNullParameter(contact, "$recentCall");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Activity context = adapter.context;
                try {
                    // A number rejected by isInvalidId opens the dialer with an empty tel: URI
                    // instead of placing a call. Any other number goes to
                    // CallUtils.callWithPermissions.
                    if (AfterCallMoreFragment.isInvalidId(
                            contact.getRecentCall().getRecentCallNumber())) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(
                                Uri.parse("tel:"));
                        context.startActivity(intent);
                        return;
                    }
                    CallUtils.callWithPermissions(
                            context,
                            contact.getRecentCall().getRecentCallNumber());
                } catch (Exception e) {
                    // Any exception in this branch, such as no activity for the dial intent, is
                    // reported as no number found.
                    String message = context.getString(R.string.no_number_found);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CallUtils.showToast(context, message);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(contact, "$recentCall");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                try {
                    new Intent(Intent.ACTION_SENDTO);
                    boolean invalidId = AfterCallMoreFragment.isInvalidId(
                            contact.getRecentCall().getRecentCallNumber());
                    Activity context = adapter.context;
                    // A valid number gets an SMS compose intent addressed through smsto:, with an
                    // empty body.
                    if (!invalidId) {
                        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                        sendIntent.setData(Uri.parse("smsto:" + contact.getRecentCall().getRecentCallNumber()));
                        sendIntent.putExtra("sms_body", "");
                        context.startActivity(sendIntent);
                        return;
                    }
                    // An invalid number falls back to a plain-text share chooser whose text is Hi.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Hi");
                    context.startActivity(Intent.createChooser(shareIntent, "Send via"));
                } catch (Exception e) {
                    // A failed start, for example no app for the intent, is logged and shown as no
                    // app found.
                    e.printStackTrace();
                    CallUtils.showToast(adapter.context, adapter.context.getString(R.string.no_app_found));
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(contact, "$recentCall");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                int length = contact.getRecentCall().getRecentCallNumber().length();
                Activity context = adapter.context;
                // Only an empty number is rejected here. Any non-empty string goes to
                // CallUtils.startVideoCall.
                if (length > 0) {
                    CallUtils.startVideoCall(context, contact.getRecentCall().getRecentCallNumber());
                } else {
                    String message = context.getString(R.string.please_check_number);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    CallUtils.showToast(context, message);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(contact, "$recentCall");
                Activity context = adapter.context;
                // History opens only when PermissionUtils.hasPermission passes for code 12.
                // Otherwise READ_CALL_LOG is requested with request code 106, which the activity's
                // permission callback receives.
                if (PermissionUtils.hasPermission(context, 12)) {
                    Intent historyIntent = new Intent(context, RecentCallsActivity.class);
                    // RecentCallsActivity receives the number, the call id and an isFrom value of
                    // 113 as extras.
                    historyIntent.putExtra("recentCallModel", contact.getRecentCall().getRecentCallNumber());
                    historyIntent.putExtra("recentCallId", contact.getRecentCall().getRecentCallId());
                    historyIntent.putExtra("isFrom", 113);
                    historyIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    context.startActivity(historyIntent);
                    // The list activity is finished after the start, so going back from the
                    // history skips it.
                    context.finish();
                } else {
                    ActivityCompat.requestPermissions(
                            context, new String[]{"android.permission.READ_CALL_LOG"}, 106);
                }
                return;
            }
        }
    }
}
