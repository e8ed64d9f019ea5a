/*
 * Dismisses the held ReportProgress dialog whenever the dialog this listener is attached to is
 * cancelled.
 */
package app.dialog;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnCancelListener {
    public final ReportProgress dialog;

    public CancelClickListener(ReportProgress dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.dismiss();
    }
}
