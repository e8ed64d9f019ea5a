/*
 * Runs a DialogAction whenever the dialog it is set on is dismissed, whatever caused the
 * dismissal.
 */
package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Function0 onDismiss;

    public DialogDismissListener(DialogAction dialogAction) {
        this.onDismiss = dialogAction;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface it) {
        Function0 actionCallback = this.onDismiss;
        Intrinsics.checkNotNullParameter(actionCallback, "$onDismiss");
        // The return value is ignored, so only the side effects of the action matter here.
        actionCallback.invoke();
    }
}
