package app.helpers

import android.app.Activity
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
        MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
                onPositive()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
