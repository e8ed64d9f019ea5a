/*
 * Click listener that runs a stored callback and then dismisses the dialog it was built with. The
 * index picks a branch, but both branches do the same two steps, so any index behaves alike.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int index;
    public final Function0 onConfirmed;
    public final Dialog dialog;

    /**
     * Arguments come in the order callback, dialog, index, which differs from the field order.
     */
    public DialogClickListener(Function0 actionCallback, Dialog dialog, int i) {
        this.index = i;
        this.onConfirmed = actionCallback;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = this.index;
        Dialog dialog = this.dialog;
        Function0 actionCallback = this.onConfirmed;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(actionCallback, "$onConfirmed");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // The callback runs before dismiss, so it sees the dialog still showing. If it
                // throws, dismiss is skipped.
                actionCallback.invoke();
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(actionCallback, "$onConfirmed");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                actionCallback.invoke();
                dialog.dismiss();
                return;
        }
    }
}
