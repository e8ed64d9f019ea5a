package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.telecom.PhoneAccountHandle
import android.widget.RadioButton
import app.clicks.ViewClickHandler
import app.ui.binding.RadioCheckBinding
import app.ui.click.ClickDispatcher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SIMAccount

/**
 * The SIM picker: one radio row per call-capable account and a "remember" box (dialog_select_sim,
 * inflated by DialogAction kind 0). A row click goes to ClickDispatcher case 9, which stores the
 * choice under "remember_sim_<number>" when the box is ticked, hands the handle to [onSimSelected]
 * and closes [simDialog]. Closing the picker, with or without a choice, runs DialogAction kind 1
 * (DialogDismissListener), which finishes the DialerActivity that asked.
 */
class ToggleFragment(
    val activity: Activity,
    @JvmField val phoneNumber: String,
    val accounts: List<SIMAccount>,
    @JvmField val onSimSelected: (PhoneAccountHandle) -> Unit,
) {
    @JvmField
    val bindingLazy: Lazy<RadioCheckBinding> = lazy { DialogAction(activity, 0).invoke() as RadioCheckBinding }

    @JvmField
    var simDialog: Dialog? = null

    companion object {
        /** The fragment-manager tag of the SIM picker. */
        const val TAG = 0
    }

    fun show() {
        val binding = bindingLazy.value
        for (account in accounts) {
            val row = RadioButton(activity)
            row.text = if (account.phoneNumber.isEmpty()) account.label else "${account.label} (${account.phoneNumber})"
            row.setOnClickListener(ClickDispatcher(this, 9, account))
            binding.contentView.addView(row)
        }
        binding.contentLayout.setOnClickListener(ViewClickHandler(this, 10))
        val dialog = MaterialAlertDialogBuilder(activity).setView(binding.rootLayout).create()
        dialog.setOnDismissListener(DialogDismissListener(DialogAction(activity, 1)))
        simDialog = dialog
        dialog.show()
    }
}
