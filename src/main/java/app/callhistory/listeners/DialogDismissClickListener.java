/*
 * One click listener serves several dialogs and picks its action from the integer given at
 * construction. Values 1 and 2 pass the dialog and the clicked view to the after-call settings'
 * primary and secondary actions. Values 0 and 3, and any other value, just dismiss the dialog.
 */
package app.callhistory.listeners;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.contacts.KeypadFragment;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.AfterCallFeatureSetting;

public final class DialogDismissClickListener implements View.OnClickListener {
    
    /**
     * Despite its name, this selects the onClick branch and is not a time value; it is fixed at
     * construction.
     */
    public final int timestamp;
    
    public final Dialog dialog;
    
    public DialogDismissClickListener(Dialog dialog, int i) {
        this.timestamp = i;
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(View view) {
        // Only 1 and 2 do anything other than dismiss, so an unknown selector falls back to a
        // plain dismiss.
        switch(timestamp) {
            case 0:
                Dialog dalog = this.dialog;
                int m = RecyclerBinActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(dalog, "$dialog");
                dalog.dismiss();
                break;
            case 1:
                AfterCallFeatureSetting.onPrimaryAction(this.dialog, view);
                break;
            case 2:
                AfterCallFeatureSetting.onSecondaryAction(this.dialog, view);
                break;
            case 3:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                break;
            default:
                Dialog dalog2 = this.dialog;
                int t = KeypadFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dalog2, "$dialog");
                dalog2.dismiss();
        }
    }
}
