/*
 * One click listener class serves several buttons of the after-call screen, and the int given at
 * construction picks the action in onClick. Type 0 calls back the caller's number or opens an
 * empty dialer, type 1 returns to MainActivity in a fresh task, and types 2, 3, 4 and any other
 * value move the view pager to pages 0 to 3 and hide the keyboard. Each branch reads its state
 * only from the owning activity, whose binding must already be set for the paging types.
 */
package aftercall;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.activity.AfterCallActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.comman.CommonClass;

import kotlin.jvm.internal.Intrinsics;
import app.utils.CallUtils;
import app.ui.binding.AfterCallBinding;
import android.text.TextUtils;

public final class AfterCallClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; any value above 4, or below 0, takes the default branch and shows page
     * 3.
     */
    public final int type;
    public final AfterCallActivity owner;

    public AfterCallClickListener(AfterCallActivity afterCallActivity, int type) {
        this.type = type;
        this.owner = afterCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AfterCallActivity afterCallActivity = AfterCallActivity.instance;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                try {
                    // With a number the call is placed, without one the empty dialer opens.
                    if (!TextUtils.isEmpty(this.owner.getCallerNumber())) {
                        Dialog dialog = CallUtils.progressDialog;
                        CallUtils.callWithPermissions(this.owner, this.owner.getCallerNumber());
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:"));
                    this.owner.startActivity(intent);
                    // Only the dialer path closes the after-call screen; the call path above
                    // returns and leaves it open.
                    this.owner.finish();
                    return;
                } catch (Exception e) {
                    Toast.makeText(this.owner.getApplicationContext(), this.owner.getString(R.string.no_number_found), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            case 1: {
                AfterCallActivity afterCallActivity = AfterCallActivity.instance;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                // NEW_TASK with CLEAR_TASK clears the existing task so MainActivity starts as its
                // only activity, and finish() also closes this screen.
                this.owner.startActivity(new Intent(this.owner, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                this.owner.finish();
                return;
            }
            case 2: {
                AfterCallActivity afterCallActivity = AfterCallActivity.instance;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                AfterCallBinding afterCallBinding = this.owner.binding;
                // Throws NullPointerException when the activity's binding is still null, so these
                // branches need the layout to be bound first.
                Intrinsics.checkNotNull(afterCallBinding);
                // Page 0 with smooth scrolling; the keyboard is hidden afterwards so a keyboard
                // opened on the previous page does not stay over the new one.
                afterCallBinding.viewPager.setCurrentItem(0, true);
                CommonClass.INSTANCE.hideKeyboard(this.owner);
                return;
            }
            case 3: {
                AfterCallActivity afterCallActivity = AfterCallActivity.instance;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                AfterCallBinding afterCallBinding = this.owner.binding;
                Intrinsics.checkNotNull(afterCallBinding);
                afterCallBinding.viewPager.setCurrentItem(1, true);
                CommonClass.INSTANCE.hideKeyboard(this.owner);
                return;
            }
            case 4: {
                AfterCallActivity afterCallActivity = AfterCallActivity.instance;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                AfterCallBinding afterCallBinding = this.owner.binding;
                Intrinsics.checkNotNull(afterCallBinding);
                afterCallBinding.viewPager.setCurrentItem(2, true);
                CommonClass.INSTANCE.hideKeyboard(this.owner);
                return;
            }
            // Reached by every type other than 0 to 4.
            default: {
                AfterCallActivity afterCallActivity = AfterCallActivity.instance;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                AfterCallBinding afterCallBinding = this.owner.binding;
                Intrinsics.checkNotNull(afterCallBinding);
                afterCallBinding.viewPager.setCurrentItem(3, true);
                CommonClass.INSTANCE.hideKeyboard(this.owner);
                return;
            }
        }
    }
}
