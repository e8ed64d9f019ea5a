/*
 * Click listener for a dialog button that passes the dialog and the owning setting to one of two
 * static handlers on AfterCallFeatureSetting.
 */
package aftercall2;

import android.app.Dialog;
import android.view.View;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity.AfterCallFeatureSetting;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final AfterCallFeatureSetting featureSetting;
    /**
     * The constructor that runs sets this, not an argument: (Dialog, setting) gives 0 and the
     * positive handler, while (setting, Dialog) gives 1 and the negative handler.
     */
    public final int variant;

    public DialogClickListener(Dialog dialog, AfterCallFeatureSetting afterCallFeatureSetting) {
        this.variant = 0;
        this.dialog = dialog;
        this.featureSetting = afterCallFeatureSetting;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AfterCallFeatureSetting.onDialogPositiveClick(this.dialog, this.featureSetting, view);
                return;
            default:
                AfterCallFeatureSetting.onDialogNegativeClick(this.dialog, this.featureSetting, view);
                return;
        }
    }

    /**
     * The swapped argument order alone selects the negative-click path, so the two signatures must
     * stay distinct.
     */
    public DialogClickListener(AfterCallFeatureSetting afterCallFeatureSetting, Dialog dialog) {
        this.variant = 1;
        this.featureSetting = afterCallFeatureSetting;
        this.dialog = dialog;
    }
}
