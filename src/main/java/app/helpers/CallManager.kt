package app.helpers

import android.app.Activity
import android.content.DialogInterface
import app.dialogs.DialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The app's confirmation dialog: a title, a text and one positive button that runs [onPositive];
 * the negative button only closes the dialog.
 */
object CallManager {

    @JvmStatic
    fun showDialog(
        activity: Activity,
        title: String,
        description: String,
        positiveText: String,
        onPositive: () -> Any?
    ) {
        val dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(positiveText, null)
            .setNegativeButton(android.R.string.cancel) { d, _ -> d.dismiss() }
            .show()
        // The action runs while the dialog still shows; the dialog closes after it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(DialogClickListener(onPositive, dialog, 0))
    }
}
