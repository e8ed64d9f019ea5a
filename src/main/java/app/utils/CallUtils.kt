/*
 * Top-level helpers for the dialer screens, exposed to Java as the class CallUtils. They pick
 * permission arrays by platform level, wrap system services, format call-history dates and
 * durations, and launch intents for calls, video calls, messages, mail and settings. The SMS and
 * mail launchers go through startActivitySafely, so a missing handler gives a toast instead of a
 * crash. The remembered-SIM lookup reads a JSON record from shared preferences, keyed by the
 * dialled number, and rebuilds a PhoneAccountHandle from it. One progressDialog field is shared
 * app-wide, so whoever dismisses it acts on the dialog from the latest showProgressDialog call.
 */
@file:JvmName("CallUtils")

package app.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.net.toUri
import app.dialer.DialerAction
import app.dialogs.DialogAction
import app.helpers.CallManager
import app.locale.AppLocaleHelper
import app.permissions.PermissionUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.PhoneAccountHandleModel
import java.text.DateFormat
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Holds only the dialog built by the most recent showProgressDialog call, and stays null until the
 * first call.
 */
@JvmField
var progressDialog: Dialog? = null

@JvmField
val callLogPermissions =
    arrayOf(
        Manifest.permission.READ_CALL_LOG
    )
@JvmField
val requiredPermissions =
    arrayOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE
    )

/**
 * READ_PHONE_NUMBERS exists only from API 26, so it joins the request only on those releases;
 * older devices get the other two permissions.
 */
fun getCallPermissions(): Array<out String> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.CALL_PHONE,
        )
    } else {
        return arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
        )
    }
}

/**
 * POST_NOTIFICATIONS became a runtime permission in API 33, so it is requested alongside contact
 * access only there.
 */
fun getContactPermissions(): Array<out String> {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.POST_NOTIFICATIONS
        )
    } else {
        return arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
        )
    }
}

fun Context.getAudioManager(): AudioManager {
    return getSystemService(Context.AUDIO_SERVICE) as AudioManager
}

/**
 * Rebuilds the account stored as JSON under "remember_sim_<number>" for this exact number string.
 * A missing or malformed record yields null. The same number written another way, for example with
 * or without a country code, is a different key.
 */
fun Context.getPhoneAccountHandleForNumber(number: String): PhoneAccountHandle? {
    var phoneAccountHandleModel: PhoneAccountHandleModel? = null
    val prefs = ContactApplication.instance.sharedPreferencesHelper.getString(
        "remember_sim_$number", null
    )
    phoneAccountHandleModel = if (prefs != null) try {
        Gson().fromJson(
            prefs, PhoneAccountHandleModel::class.java
        )
    } catch (e: JsonParseException) {
        null
    } else null

    return if (phoneAccountHandleModel != null)
        PhoneAccountHandle(
            ComponentName(
                phoneAccountHandleModel.packageName,
                phoneAccountHandleModel.className
            ), phoneAccountHandleModel.id
        ) else null
}

/**
 * dateAdded must be epoch milliseconds written as decimal text, or toLong throws
 * NumberFormatException. Both calendars use the default time zone, so "today" means the same local
 * year and day of year.
 */
fun formatRelativeDate(context: Context, dateAdded: String): String {
    val date = Date(dateAdded.toLong())

    val now = Date()
    val dateCalendar = Calendar.getInstance()
    dateCalendar.timeInMillis = date.time
    val nowCalendar = Calendar.getInstance()
    nowCalendar.timeInMillis = now.time

    return when {
        dateCalendar[Calendar.YEAR] == nowCalendar[Calendar.YEAR] &&
                dateCalendar[Calendar.DAY_OF_YEAR] == nowCalendar[Calendar.DAY_OF_YEAR] -> {
            context.getString(R.string.today)
        }

        // add shifts nowCalendar back one day in place and rolls over year boundaries, so on a
        // year's first day a timestamp from the previous year's last day still reads as yesterday.
        // Future timestamps match neither branch and get the long date.
        nowCalendar.apply { add(Calendar.DAY_OF_YEAR, -1) }.let { yesterdayCalendar ->
            dateCalendar[Calendar.YEAR] == yesterdayCalendar[Calendar.YEAR] &&
                    dateCalendar[Calendar.DAY_OF_YEAR] == yesterdayCalendar[Calendar.DAY_OF_YEAR]
        } -> {
            context.getString(R.string.yesterday)
        }

        else -> {
            DateFormat.getDateInstance(DateFormat.LONG).format(date)
        }
    }
}

fun formatDate(dateAdded: String): String {
    val date = Date(dateAdded.toLong())
    return DateFormat.getDateInstance(DateFormat.LONG).format(date)
}

/**
 * Hours appear only from one hour up: 3725 seconds gives 1, 2 and 5, printed "01:02:05", while 125
 * seconds prints "02:05". Hours have no cap, so 360000 seconds prints "100:00:00".
 */
@SuppressLint("DefaultLocale")
fun formatDuration(totalSeconds: Int): String {
    val duration = StringBuilder(8)
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    if (totalSeconds >= 3600) {
        duration.append(String.format(Locale.getDefault(), "%02d", hours)).append(":")
    }

    duration.append(String.format(Locale.getDefault(), "%02d", minutes)).append(":")
        .append(String.format(Locale.getDefault(), "%02d", seconds))

    return duration.toString()
}

fun Context.getTelecomManager(): TelecomManager {
    return getSystemService(Context.TELECOM_SERVICE) as TelecomManager
}

/**
 * Uses a 12-hour clock with a locale-dependent AM/PM marker, so 14:05 local time prints as "02:05
 * PM" in English.
 */
fun formatTime(datetime: String): String {
    val date = Date(datetime.toLong())
    val formattedTime = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date)
    return formattedTime.toString()
}

/**
 * Any exception from startActivity, including ActivityNotFoundException when nothing handles the
 * intent, ends in a toast instead of propagating.
 */
fun startActivitySafely(context: Context, intent: Intent) {
    try {
        context.startActivity(intent)
    } catch (ignored: Exception) {
        context.showToast(context.getString(R.string.no_app_found))
        ignored.message
    }
}

fun Activity.openMainActivity() {
    val intent = Intent(this, MainActivity::class.java)
    startActivity(intent)
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

/**
 * Tries three routes in order and stops at the first one that resolves: the generic video-call
 * action, then a package-specific call action, then openWhatsApp. Any exception along the way also
 * drops straight to openWhatsApp. A null from resolveActivity means no installed activity accepts
 * the intent.
 */
fun Activity.startVideoCall(phoneNumbers: String) {
    try {
        val intent = Intent("com.android.phone.videocall")
        intent.data = Uri.parse("tel:$phoneNumbers")

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
            return
        }

        val googleDuoIntent = Intent().apply {
            setPackage("com.google.android.apps.tachyon")
            action = "com.google.android.apps.tachyon.action.CALL"
            data = Uri.parse("tel:$phoneNumbers")
        }

        if (googleDuoIntent.resolveActivity(packageManager) != null) {
            startActivity(googleDuoIntent)
            return
        }

        openWhatsApp(this, phoneNumbers)
    } catch (e: Exception) {
        e.printStackTrace()
        openWhatsApp(this, phoneNumbers)
    }
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Hands the send link, with the number inserted as given, to whatever handles ACTION_VIEW. When
 * nothing can open it, the exception is caught and a toast is shown.
 */
fun openWhatsApp(activity: Activity, s: String) {
    try {
        val url =
            "https://api.whatsapp.com/send?phone=$s"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()

        Toast.makeText(
            activity,
            activity.getString(R.string.error_no_app_found),
            Toast.LENGTH_SHORT
        ).show()
    }
}

/**
 * ACTION_SENDTO with an smsto: URI limits the candidates to messaging apps and prefills the
 * recipient.
 */
fun Context.sendSms(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.setData(("smsto:$phoneNumber").toUri())
    startActivitySafely(this, intent)
}

fun Activity.sendEmail(recipient: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    // Uri.fromParts encodes the recipient, so addresses with special characters still form a valid
    // mailto URI.
    intent.setData(Uri.fromParts("mailto", recipient, null))
    startActivitySafely(this, intent)
}

/**
 * Opens the system details page for this activity's own package. The fragment-args extras name a
 * settings entry for settings apps that read them. The result reaches the given activity's
 * onActivityResult with request code 101.
 */
fun Activity.openAppSettings(context: Activity) {
    val settingsIntent: Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
            Uri.fromParts(
                "package",
                packageName,
                null
            )
        )
            .putExtra(
                ":settings:fragment_args_key",
                "permission_settings"
            )
    val extras = Bundle()
    extras.putString(":settings:fragment_args_key", "permission_settings")

    settingsIntent.putExtra(":settings:fragment_args_key", "permission_settings")
    settingsIntent.putExtra(":settings:show_fragment_args", extras)

    context.startActivityForResult(
        settingsIntent,
        101
    )
}

/**
 * Each call builds a new dialog and replaces the reference in progressDialog. Back presses and
 * outside taps cannot close it, so it stays until code dismisses it.
 */
fun showProgressDialog(context: Context) {
    progressDialog =
        Dialog(context, R.style.TransparentBottomSheetDialog)

    val view = LayoutInflater.from(context).inflate(R.layout.progress_dialog, null)
    progressDialog?.setCancelable(false)
    progressDialog?.setCanceledOnTouchOutside(false)
    progressDialog?.setContentView(view)

    val window = progressDialog?.window
    if (window != null) {
        window.setBackgroundDrawableResource(R.drawable.round_shape_background)

        // Width is 95% of the screen width in pixels, so 1080 px gives 1026.
        val width: Int = (context.resources.displayMetrics.widthPixels * 0.95).toInt()
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    progressDialog?.show()
}

fun Activity.showPermissionRationale() {
    val title = getString(R.string.permission_required)
    val description = getString(R.string.permission_required_text2)
    val positiveText = getString(R.string.go_to_settings)
    CallManager.showDialog(
        this,
        title,
        description,
        positiveText,
        DialogAction(this, 2)
    )
}


/**
 * Passing either of the two permission checks is enough to show the call dialog for the recipient.
 * Otherwise the call permissions for this platform level are requested, and no dialog appears on
 * this pass.
 */
fun Activity.callWithPermissions(recipient: String) {
    if (PermissionUtils.hasPermission(
            this,
            14
        ) || PermissionUtils.hasPermission(
            this,
            16
        )
    ) {
        AppLocaleHelper.showDialogAction(
            this,
            null,
            recipient,
            DialerAction(this, 8, recipient)
        )
    } else {
        val permissions = getCallPermissions()

        PermissionUtils.requestPermissions(
            this,
            permissions
        )
    }
}

/**
 * Matches runs of combining accent marks, which NFD leaves after splitting accented letters into a
 * base letter plus a mark.
 */
val diacriticsPattern = "\\p{InCombiningDiacriticalMarks}+".toRegex()

// Phone-like input loses its diacritics and is cut to its last nine characters; other text is returned as is.
fun getLastNineDigits(
    string: String
): String {
    // The whole string must consist of digits, plus, minus, parentheses, spaces, star and hash. An
    // empty string fails the + quantifier and comes back unchanged.
    val phoneNumberPattern = Pattern.compile("^[0-9+\\-\\)\\( *#]+$")

    if (!phoneNumberPattern.matcher(string).matches()) {
        return string
    }

    val normalized = Normalizer.normalize(string, Normalizer.Form.NFD)
    val noDiacritics = normalized.replace(diacriticsPattern, "")
    // Counts characters, not digits: "+1 (555) 123-4567" has 17, so the start index is 8 and the
    // result is " 123-4567". Shorter inputs give a negative index, clamped to 0, so the whole
    // string is returned.
    val startIndex = noDiacritics.length - 9
    val validStartIndex = maxOf(0, startIndex)
    val last9 = noDiacritics.substring(validStartIndex)

    return last9
}
