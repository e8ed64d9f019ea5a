/*
 * Provides instance-level device and permission checks and opens vendor auto-start settings
 * screens. notAllowedForMi combines isMi with two reflective app-op queries written as member
 * extensions on Context, so callers need a PermissionClass instance in scope to use them.
 * openAutoStartSettings maps the manufacturer name to an explicit settings component and shows a
 * toast when no component is known or the launch fails. The class holds no state, and its
 * companion request codes match CommonClass's.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.comman

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.widget.Toast
import java.util.Locale

class PermissionClass {

    companion object {
        const val OVERLAY_PERMISSION_REQUEST_CODE = 1234
        const val REQUEST_MI_PERMISSION = 12345
    }

    /**
     * Asks PowerManager whether this package is exempt from battery optimizations.
     */
    fun isIgnoringBatteryOptimizations(context: Context): Boolean {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isIgnoringBatteryOptimizations(context.packageName)
    }

    fun isMi(): Boolean =
        Build.MANUFACTURER.lowercase(Locale.ROOT) == "xiaomi"

    fun isOverlayPermissionGranted(context: Context): Boolean {
        return Settings.canDrawOverlays(context)
    }

    fun Context.miLockScreenPermissionAllowed(): Boolean {
        return try {
            // If the service is null, invoke throws, and the catch below turns that into allowed.
            val ops = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            val checkOp = AppOpsManager::class.java.getDeclaredMethod(
                "checkOpNoThrow",
                Int::class.java,
                Int::class.java,
                String::class.java
            )
            val result = checkOp.invoke(
                ops,
                10020,
                Binder.getCallingUid(),
                packageName
            ) as Int
            result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
            true // fallback if cannot verify
        }
    }

    fun Context.miStartAllowed(): Boolean {
        return try {
            // Uses the same null handling as the lock-screen query: a null service ends up in the
            // catch and counts as allowed.
            val appOpsManager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?
            val methodCheckOp = AppOpsManager::class.java.getMethod(
                "checkOpNoThrow",
                Integer.TYPE,
                Integer.TYPE,
                String::class.java
            )
            val opCodeForAutoStart = 10021

            val result = methodCheckOp.invoke(
                appOpsManager,
                opCodeForAutoStart,
                Process.myUid(),
                packageName
            ) as Int

            result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Checks the lock-screen op first and returns true as soon as it is denied. On any device
     * where isMi does not match, the result is false.
     */
    fun notAllowedForMi(context: Context): Boolean {
        if (isMi()) {
            if (!context.miLockScreenPermissionAllowed()) return true
            if (!context.miStartAllowed()) return true
            return false
        } else {
            return false
        }

    }

    fun openAutoStartSettings(context: Context) {
        val intent = Intent()
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())

        // Define your intent for Vivo, Xiaomi, etc.
        when (manufacturer) {
            "vivo" -> {
                // Each branch sets an explicit component. If that package or activity is absent,
                // startActivity throws and the catch below reports it.
                intent.component = ComponentName(
                    "com.vivo.permissionmanager",
                    "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                )
            }
            "xiaomi" -> {
                intent.component = ComponentName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.autostart.AutoStartManagementActivity"
                )
            }
            else -> {
                // Other devices: no known auto-start screen, just inform the user
                Toast.makeText(context, "Auto-start settings not available on this device", Toast.LENGTH_LONG).show()
                return
            }
        }

        // Catches any exception from the launch, including a missing activity, and shows a toast
        // instead of crashing.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, "Unable to open auto-start settings", Toast.LENGTH_LONG).show()
        }
    }
}
