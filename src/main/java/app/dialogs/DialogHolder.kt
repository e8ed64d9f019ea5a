package app.dialogs

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.telecom.TelecomManager

/** The dialog shown last over a call screen (read when a call is added or a summary opens). */
object DialogHolder {
    @JvmField
    var dialog: Dialog? = null

    /** True while this app holds the default-dialer role (the post-call summary and block list need it). */
    @JvmStatic
    fun isDefaultDialer(context: Context): Boolean {
        val telecom = context.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager ?: return false
        return telecom.defaultDialerPackage == context.packageName
    }

    /** True when WhatsApp is installed (the post-call summary offers a chat then). */
    @JvmStatic
    fun isWhatsAppInstalled(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo("com.whatsapp", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
