package app.dialogs;

import android.view.View;

/**
 * A listener class that handles click events for the buttons in the {@link DeleteContactDialog}.
 * It allows defining the behavior when the confirm or cancel button is clicked.
 *
 * <p>Currently, it supports two types of click actions:
 * - Confirm button click (type 0)
 * - Cancel button click (any other type)
 */
public final class DeleteDialogClickListener implements View.OnClickListener {

    public final int type;  // Type of click event: 0 for confirm, 1 for cancel
    public final DeleteContactDialog dialog;  // Reference to the DeleteContactDialog

    /**
     * Constructor for the listener.
     *
     * @param dialog The DeleteContactDialog that this listener is attached to.
     * @param type The type of button click: 0 for confirm, 1 for cancel.
     */
    public DeleteDialogClickListener(DeleteContactDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    /**
     * Handles the click events for the dialog's buttons.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        // Only type 0 reports a result. Every other value, including unexpected ones, just
        // dismisses, so the callback never receives false from here.
        switch (this.type) {
            case 0:
                // Handle confirm button click
                Boolean valueTrue = true;
                // The callback runs before dismiss, while the dialog is still attached.
                dialog.callback.invoke(valueTrue);
                dialog.dismiss();
                break;
            case 1:
            default:
                // Handle cancel button click
                dialog.dismiss();
                break;
        }
    }
}
