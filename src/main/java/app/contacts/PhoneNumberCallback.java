/*
 * Routes the dial and message actions of SwipeUiTarget to one of three fragments, chosen by
 * $r8$classId: 0 for ContactFragment, 1 for KeypadFragment and any other value for
 * RecentCallsFragment. f$0 must be the fragment type that matches the id, because each branch
 * casts it. The number passes through unchanged after a null check.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.utils.CallUtils;
import callbacks.SwipeUiTarget;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberCallback implements SwipeUiTarget {
    /**
     * Fixed at construction; an id that does not match f$0's type gives a ClassCastException on
     * the first callback.
     */
    public final int $r8$classId;
    public final Fragment f$0;

    public PhoneNumberCallback(Fragment fragment, int i5) {
        this.$r8$classId = i5;
        this.f$0 = fragment;
    }

    @Override
    public final void dialNumber(String str) {
        int i5 = this.$r8$classId;
        Fragment fragment = this.f$0;
        switch (i5) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "phoneNumber");
                ((ContactFragment) fragment).startCallFlow((ContactFragment) fragment, str);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "phoneNumber");
                KeypadFragment keypadFragment = (KeypadFragment) fragment;
                int i10 = KeypadFragment.DEFAULT_INDEX;
                // The keypad dials through its own instance method callNumber.
                keypadFragment.callNumber(str);
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "phoneNumber");
                // Recent calls goes through the static helper, which takes the fragment as its
                // first argument.
                RecentCallsFragment.dialNumberWithPermission((RecentCallsFragment) fragment, str);
                break;
        }
    }

    /**
     * All three cases hand the number to CallUtils.sendSms (the message action) with the fragment's context.
     * requireContext throws if the fragment is detached.
     */
    @Override
    public final void onPhoneNumberSelected(String str) {
        int i5 = this.$r8$classId;
        Fragment fragment = this.f$0;
        switch (i5) {
            // The cast is the only difference between the branches, so a mismatched id still fails
            // here before any message is sent.
            case 0: {
                Intrinsics.checkNotNullParameter(str, "phoneNumber");
                Dialog dialog = CallUtils.progressDialog;
                Context requireContext = ((ContactFragment) fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                CallUtils.sendSms(requireContext, str);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(str, "phoneNumber");
                Dialog dialog = CallUtils.progressDialog;
                Context requireContext = ((KeypadFragment) fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                CallUtils.sendSms(requireContext, str);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "phoneNumber");
                Dialog dialog = CallUtils.progressDialog;
                Context requireContext = ((RecentCallsFragment) fragment).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                CallUtils.sendSms(requireContext, str);
                break;
            }
        }
    }
}
