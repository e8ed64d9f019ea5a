/*
 * Stores a mode chosen from a shared selected index when the dialog button is clicked, then
 * dismisses the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import app.core.ChoiceMode;

import java.util.concurrent.atomic.AtomicInteger;

public final class ShakeChoiceListener implements DialogInterface.OnClickListener {
    public final int expectedIndex;
    public final int flickIndex;
    public final ReportProgress dialog;
    public final AtomicInteger selected;
    public final int shakeIndex;

    public ShakeChoiceListener(ReportProgress dialog, AtomicInteger selected, int expectedIndex, int shakeIndex, int flickIndex) {
        super();
        this.dialog = dialog;
        this.selected = selected;
        this.expectedIndex = expectedIndex;
        this.shakeIndex = shakeIndex;
        this.flickIndex = flickIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReportProgress dialog = this.dialog;
        AtomicInteger selected = this.selected;
        if (selected.get() != this.expectedIndex) {
            ChoiceMode mode;
            if (selected.get() == this.shakeIndex) {
                mode = ChoiceMode.SHAKE;
            } else if (selected.get() == this.flickIndex) {
                mode = ChoiceMode.FLICK;
            } else {
                mode = ChoiceMode.NONE;
            }

            dialog.store.insert(mode, true);
        }

        dialog.dismiss();
    }
}
