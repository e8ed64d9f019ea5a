package app.locale

import android.app.Activity
import android.telecom.PhoneAccountHandle
import app.dialogs.ToggleFragment
import app.utils.getPhoneAccountHandleForNumber
import app.utils.getTelecomManager
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SIMAccount

/**
 * Chooses the account a call to [number] goes out on, then hands it to [onSelected]: the given
 * [accountHandle] if any, else the SIM remembered for the number, else the only call-capable
 * account (null when there is none); with more than one account the SIM picker asks.
 */
object AppLocaleHelper {

    @JvmStatic
    fun showDialogAction(
        activity: Activity,
        accountHandle: PhoneAccountHandle?,
        number: String,
        onSelected: (PhoneAccountHandle?) -> Any?
    ) {
        val chosen = accountHandle ?: activity.getPhoneAccountHandleForNumber(number)
        if (chosen != null) {
            onSelected(chosen)
            return
        }
        val accounts = getSimAccounts(activity)
        if (accounts.size > 1) {
            ToggleFragment(activity, number, accounts) { handle -> onSelected(handle) }.show()
        } else {
            onSelected(accounts.firstOrNull()?.handle)
        }
    }

    /** Call-capable accounts; none without the phone-state permission. */
    @JvmStatic
    fun getSimAccounts(activity: Activity): List<SIMAccount> {
        val telecomManager = activity.getTelecomManager()
        val handles = try {
            telecomManager.callCapablePhoneAccounts
        } catch (e: SecurityException) {
            emptyList()
        }
        return handles.mapIndexed { index, handle ->
            val account = telecomManager.getPhoneAccount(handle)
            SIMAccount(
                index,
                handle,
                account?.label?.toString() ?: "SIM ${index + 1}",
                account?.address?.schemeSpecificPart ?: ""
            )
        }
    }
}
