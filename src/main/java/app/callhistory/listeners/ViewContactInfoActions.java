/*
 * Callback that takes one String. Index 0 opens an email to it, and any other index starts a call
 * to it from the activity. The outer switch only picks the local variable's name, while the inner
 * switch on the same index picks the action; the method returns Unit.
 */
package app.callhistory.listeners;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.utils.CallUtils;

public final class ViewContactInfoActions extends Lambda implements Function1 {

    public final ViewContactInfoActivity activity;
    public final int index;

    public ViewContactInfoActions(ViewContactInfoActivity viewContactInfoActivity, int action) {
        // 1 is the arity declared to Lambda.
        super(1);
        this.index = action;
        this.activity = viewContactInfoActivity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        ViewContactInfoActivity activity = this.activity;
        switch (index) {
            case 0:
                // A non-String value fails this cast, and null fails the following
                // checkNotNullParameter.
                String emailAddress = (String) value;
                switch (index) {
                    case 0:
                        Intrinsics.checkNotNullParameter(emailAddress,"isFromEmail");
                        CallUtils.sendEmail(activity, emailAddress);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(emailAddress,"selectedNumber");
                        // startCall receives the activity as context and the value as the number.
                        activity.startCall(activity,emailAddress);
                        break;
                }
                return unit;
            default:
                String phoneNumber = (String) value;
                switch (index) {
                    case 0:
                        Intrinsics.checkNotNullParameter(phoneNumber,"isFromEmail");
                        CallUtils.sendEmail(activity, phoneNumber);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(phoneNumber,"selectedNumber");
                        activity.startCall(activity,phoneNumber);
                        break;
                }
                return unit;
        }
    }
}
