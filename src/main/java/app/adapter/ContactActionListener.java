/*
 * Click handler for the call, message and video-call buttons of a contact row in
 * GroupedContactAdapter. One class serves all three buttons: kind picks the action. Each action
 * runs only when the contact has at least one labelled phone number, and then dials, texts or
 * video-calls its default number through CallUtils, with the adapter's activity as context. With
 * no numbers, a please-check-number toast is shown instead.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel;

import kotlin.jvm.internal.Intrinsics;
import app.utils.CallUtils;

public final class ContactActionListener implements View.OnClickListener {

    // 0: call, 1: message, otherwise: video call
    public final int kind;
    public final ContactModel contact;
    public final GroupedContactAdapter adapter;

    /**
     * The arguments are stored unchanged, and any kind such as 2 or -1 falls to the video-call
     * branch of onClick.
     */
    public ContactActionListener(ContactModel contactModel, GroupedContactAdapter adapter, int i) {
        this.kind = i;
        this.contact = contactModel;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        GroupedContactAdapter this$0 = this.adapter;
        ContactModel contact2 = this.contact;
        switch (i2) {
            case 0: {
                // These checks throw if the captured contact or adapter is null, before any action
                // is attempted.
                Intrinsics.checkNotNullParameter(contact2, "$contact");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Emptiness is judged on the labelled number list, while the action itself uses
                // getDefaultPhoneNumber.
                boolean hasNumbers = !contact2.getContactPhoneNumbersWithLabel().isEmpty();
                Activity activity = this$0.activity;
                if (hasNumbers) {
                    Dialog dialog = CallUtils.progressDialog;
                    CallUtils.callWithPermissions(activity, contact2.getDefaultPhoneNumber());
                } else {
                    Dialog dialog = CallUtils.progressDialog;
                    // The message is resolved from the activity's resources, so it follows the
                    // app's current locale.
                    String string2 = activity.getString(R.string.please_check_number);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CallUtils.showToast(activity, string2);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(contact2, "$contact");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                boolean hasNumbers = !contact2.getContactPhoneNumbersWithLabel().isEmpty();
                // The adapter's activity is used here under the wider Context type, the same
                // object the other branches pass as an Activity.
                Context context = this$0.activity;
                if (hasNumbers) {
                    Dialog dialog = CallUtils.progressDialog;
                    CallUtils.sendSms(context, contact2.getDefaultPhoneNumber());
                } else {
                    Dialog dialog = CallUtils.progressDialog;
                    String string3 = context.getString(R.string.please_check_number);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    CallUtils.showToast(context, string3);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(contact2, "$contact");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                boolean hasNumbers = !contact2.getContactPhoneNumbersWithLabel().isEmpty();
                Activity activity = this$0.activity;
                if (hasNumbers) {
                    Dialog dialog = CallUtils.progressDialog;
                    // The video call targets the same default number as the call and message
                    // branches.
                    CallUtils.startVideoCall(activity, contact2.getDefaultPhoneNumber());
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
