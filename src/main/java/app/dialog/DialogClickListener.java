/*
 * Handles a dialog click by kind: 0 records the clicked index in an AtomicInteger and 1 dismisses
 * a ReportProgress. Any other kind opens a fixed help page through the context of the NotifyDone
 * target.
 */
package app.dialog;

import android.content.DialogInterface;
import android.net.Uri;

import adsruntime.AdServices;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ((AtomicInteger) this.target).set(which);
                break;
            case 1:
                ((ReportProgress) this.target).dismiss();
                break;
            default:
                AdUtils utils = AdServices.instance.utils;
                AdUtils.openUrl(((NotifyDone) this.target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
        }
    }
}
