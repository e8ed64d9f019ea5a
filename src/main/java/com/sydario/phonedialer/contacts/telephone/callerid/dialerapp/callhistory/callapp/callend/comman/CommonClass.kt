/*
 * Collects stateless helpers for the call-end screens: preference key strings, a once-per-day date
 * check, keyboard and navigation-bar handling, and permission checks. The permission checks build
 * on each other: isOverlayPermissionGrantedAndCallEndShow and isOverlayPermissionGrantedDialog
 * send devices matched by isMi through notAllowedForMi, which runs two reflective app-op queries,
 * and send all other devices to the overlay setting. getDate turns epoch milliseconds into a day
 * string in the default time zone, and wasPermissionShown compares two such strings. Every method
 * reads only its arguments, system services and build info.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.comman

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Binder
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.provider.Telephony
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.dialog.PrefsUtil
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object CommonClass {
    /**
     * These hold the same values as PermissionClass's companion constants, so either name can be
     * used for the same request.
     */
    const val OVERLAY_PERMISSION_REQUEST_CODE = 1234
    const val REQUEST_MI_PERMISSION = 12345
    /**
     * The key names are vars, so reassigning one at runtime changes which preference entry later
     * reads and writes use.
     */
    var ONE_TIME_PERMISSION_SHOW = "one_time_permission_show"
    var PERMISSION_COUNTVALUE_SCREEN = "permission_countvalue_screen"
    var PERMISSION_COUNTVALUE_SCREEN_ONCE_PERDAY =
        "permission_countvalue_screen_once_per_day"
    var LAST_TIME_PERMISSON_SHOW = "last_time_permission_show"
    var INCOMING_CALL_CALLENDSHOW = "incomingcall_callendshow"
    var OUTGOING_CALL_CALLENDSHOW = "outgoingcall_callendshow"
    var MISSED_CALL_CALLENDSHOW = "missedcall_callendshow"
    var CALLENDSHOW = "callendshow"
    var KEY_CHECKED_AUTO_START =
        "key_checked_auto_start"
    var CALL_TYPE =
        "call_type"
    var permissionCountValueScreen = 1
    var permissionCountValueScreenOncesPerDay = 1
    fun hideNavigationBar(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView
        // WindowInsetsControllerCompat picks the API 30+, 26-29 or older path.
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)
        // The bar behavior is set before hiding so that it applies to how the hidden bar can be
        // brought back.
        windowInsetsController.setSystemBarsBehavior(2)
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
    }

    /**
     * Returns true when the stored last-shown time falls on a different calendar day than now. For
     * example, a stored time of 23:59 yesterday and a current time of 00:01 give different
     * dd/MM/yyyy strings, so the result is true. A missing key reads as 0, which formats to the
     * epoch date and also gives true.
     */
    fun wasPermissionShown(context: Context?): Boolean {
        val onceaDay = getDate(
            PrefsUtil.getPrefs(context).getLong(LAST_TIME_PERMISSON_SHOW, 0),
            "dd/MM/yyyy"
        )
        val today = getDate(System.currentTimeMillis(), "dd/MM/yyyy")
        return onceaDay != today
    }

    /**
     * Below API 33 the notification permission is not requested at runtime, so it is reported as
     * granted. On API 33 and later, context must be non-null.
     */
    private fun isNotificationPermissionGranted(context: Context?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.POST_NOTIFICATIONS
        ) ==
                PackageManager.PERMISSION_GRANTED else true
    }

    /**
     * Queries an app-op by number through checkOpNoThrow(int, int, String), which it looks up by
     * reflection. Any failure, such as a missing method or a failed cast, counts as allowed, so
     * the query never blocks a device where it cannot run.
     */
    private fun miLockScreenPermissionAllowed(context: Context): Boolean {
        return try {
            val ops = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val checkOp: Method = AppOpsManager::class.java.getDeclaredMethod(
                "checkOpNoThrow",
                *arrayOf<Class<*>?>(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java
                )
            )
            val result = checkOp.invoke(
                ops,
                10020,
                Binder.getCallingUid(),
                context.packageName
            ) as Int
            if (result != AppOpsManager.MODE_ALLOWED) false else true
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Runs the same reflective query as miLockScreenPermissionAllowed, but for opCodeForAutoStart
     * and Process.myUid. It looks the method up with getMethod, so only a public method matches,
     * and any failure again counts as allowed.
     */
    private fun miStartAllowed(context: Context): Boolean {
        return try {
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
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
                context.packageName
            ) as Int
            result == AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * Returns true only when isMi matches and at least one app-op check reports not allowed.
     * Because the || short-circuits, the second query runs only when the first one passes.
     */
    private fun notAllowedForMi(context: Context): Boolean {
        return if (isMi()) {
            !miLockScreenPermissionAllowed(context) || !miStartAllowed(context)
        } else {
            false
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun getDate(milliSeconds: Long, dateFormat: String?): String {
        val formatter = SimpleDateFormat(dateFormat)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = milliSeconds
        return formatter.format(calendar.time)
    }

    fun hideKeyboard(activity: Activity) {
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a detached View is created so that view is non-null for the
        // windowToken read.
        var view = activity.currentFocus
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isDefaultSmsApp(context: Context): Boolean {
        return Telephony.Sms.getDefaultSmsPackage(context) == context.packageName
    }

    /**
     * Treats the keyboard as shown when the gap below the visible frame is more than 15% of the
     * decor view's height. For example, a height of 2000 and a visible bottom of 1200 give 800 >
     * 300, which is true, while a 100 px gap gives false.
     */
    fun isKeyboardVisible(activity: Activity): Boolean {
        val rootView: View = activity.window.decorView
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.height
        val keypadHeight = screenHeight - r.bottom
        return keypadHeight > screenHeight * 0.15
    }


    fun isOverlayPermissionGranted(context: Context?): Boolean {
        return Settings.canDrawOverlays(context)
    }

    fun isMi(): Boolean =
        Build.MANUFACTURER.lowercase(Locale.ROOT) == "xiaomi"

    /**
     * When callendshow is false, the check passes whatever the permissions are. On isMi devices
     * the overlay setting is not consulted, and only the two app-op checks decide.
     */
    fun isOverlayPermissionGrantedAndCallEndShow(
        callendshow: Boolean,
        context: Context
    ): Boolean {
        return if (callendshow) {
            if (isMi()) {
                if (notAllowedForMi(context)) {
                    return false
                }
                return true
            } else {
                Settings.canDrawOverlays(context)
            }

        } else {
            true
        }
    }

    /**
     * Applies the same device split as isOverlayPermissionGrantedAndCallEndShow, but with no
     * preference gate.
     */
    fun isOverlayPermissionGrantedDialog(context: Context): Boolean {
        return if (isMi()) {
            if (notAllowedForMi(context)) {
                return false
            }
            return true
        } else {
            Settings.canDrawOverlays(context)
        }
    }

    /**
     * context must be non-null, or the !! throws.
     */
    fun isReadPhoneStatePermissionGranted(context: Context?): Boolean =
        ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Returns false when the preference is off. Otherwise it returns true while a runtime
     * permission is still missing: READ_PHONE_STATE on every API level, plus POST_NOTIFICATIONS on
     * API 33 and later. For example, with the preference on, API 34, phone state granted and
     * notifications denied, the result is true.
     */
    fun shouldShowCallEnd(callEndShowPrefVal: Boolean, context: Context?): Boolean {
        if (!callEndShowPrefVal) return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            !isReadPhoneStatePermissionGranted(context) || !isNotificationPermissionGranted(
                context
            )
        } else {
            !isReadPhoneStatePermissionGranted(context)
        }
    }
}
