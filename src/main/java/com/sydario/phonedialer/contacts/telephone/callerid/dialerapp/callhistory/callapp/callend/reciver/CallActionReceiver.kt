/*
 * Watches phone-state broadcasts to show a floating card with the caller's number during a call,
 * and to open the after-call screen once the line goes idle. For RINGING and OFFHOOK, onReceive
 * closes any open AfterCallActivity and calls showCallerIdView. That method inflates the card,
 * stores its binding, window manager and layout params in CallerIdOverlay, and adds it to the
 * window. On IDLE the same CallerIdOverlay state is used to remove the card, and the companion
 * flags wasRinging and wasOffHook pick the call type sent to the next screen. The
 * "is_incoming_call" preference carries a ringing call from RINGING to OFFHOOK, so an answered
 * call skips the second showCallerIdView.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import app.ui.binding.CallerIdViewBinding
import app.calling.SwipePrefs
import app.clicks.ViewClickHandler
import com.makeramen.roundedimageview.RoundedImageView
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.activity.AfterCallActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.comman.CommonClass
import javax.inject.Inject
import app.locale.LocaleHelper
import androidx.viewbinding.ViewBindings as ViewLookup
import mathutil.NumericUtils as CallerIdOverlay
import touch.DragTouchListener

class CallActionReceiver : Hilt_CallActionReceiver() {

    /**
     * Read for the "show_caller_id" switch and the saved language, and written with the
     * "is_incoming_call" flag that links the states of one call.
     */
    @Inject
    lateinit var sharedPreferencesHelper: SwipePrefs

    /**
     * These live in the companion so they persist from one broadcast to the next within the
     * process; the IDLE branch resets them together.
     */
    companion object {
        /**
         * Set on RINGING; on IDLE, together with wasOffHook, it decides between missed, outgoing
         * and incoming.
         */
        private var wasRinging = false
        private var wasOffHook = false
        /** The number of the call going on (RINGING and OFFHOOK carry it); the after-call screen gets it. */
        private var callNumber: String? = null
    }


    /**
     * Returns without effect unless the broadcast has a number, the user enabled the card, no card
     * is up yet and overlay permission is granted; it throws only if the layout lacks a required
     * view.
     */
    private fun showCallerIdView(context: Context, intent: Intent) {
        val phoneNumber = intent.getStringExtra("incoming_number")

        if (phoneNumber.isNullOrEmpty()) return

        // Defaults to false, so the card stays off until the setting is stored as true.
        val showCallerId = sharedPreferencesHelper.prefs.getBoolean("show_caller_id",false)
        if (!showCallerId) return

        // Keeps a second view from being added, for example by an OFFHOOK that arrives while the
        // card from RINGING is still up.
        if (CallerIdOverlay.overlayShown) return

        // The window manager refuses overlay windows without this permission, so without it
        // nothing is inflated.
        if (Settings.canDrawOverlays(context)) {
            val application = ContactApplication.instance
            // Wraps the context first in the saved language, so the layout's strings use it, then
            // in the app theme, so styled attributes resolve.
            val applyContext = LocaleHelper.applyLanguage( context, sharedPreferencesHelper.getLanguage())
            val inflater =
                LayoutInflater.from(
                    ContextThemeWrapper(
                        applyContext,
                        R.style.Theme_ContactApp
                    )
                )
            // No parent is given; the window size and placement come from the
            // WindowManager.LayoutParams built below.
            val layoutView = inflater.inflate(R.layout.activity_caller_id, null, false)

            // Bind every required view of the layout; a missing one ends in the exception below
            var missingId = R.id.close_dialog
            val closeDialog = ViewLookup.findChildViewById(layoutView, R.id.close_dialog) as AppCompatImageView?
            if (closeDialog != null) {
                // Each step sets missingId before its lookup, so when a lookup returns null,
                // missingId holds the id that is reported.
                missingId = R.id.cv_complete_caller_id
                val cvCompleteCallerId = ViewLookup.findChildViewById(layoutView, R.id.cv_complete_caller_id) as CardView?
                if (cvCompleteCallerId != null) {
                    missingId = R.id.image_contact
                    val imageContact = ViewLookup.findChildViewById(layoutView, R.id.image_contact) as RoundedImageView?
                    if (imageContact != null) {
                        missingId = R.id.textCallType
                        val textCallType = ViewLookup.findChildViewById(layoutView, R.id.textCallType) as TextView?
                        if (textCallType != null) {
                            missingId = R.id.textContactName
                            val textContactName = ViewLookup.findChildViewById(layoutView, R.id.textContactName) as TextView?
                            if (textContactName != null) {
                                missingId = R.id.textLabel
                                val textLabel = ViewLookup.findChildViewById(layoutView, R.id.textLabel) as TextView?
                                if (textLabel != null) {
                                    missingId = R.id.textPhoneNumber
                                    val textPhoneNumber = ViewLookup.findChildViewById(layoutView, R.id.textPhoneNumber) as TextView?
                                    if (textPhoneNumber != null) {
                                        // The binding is stored in CallerIdOverlay so that the
                                        // IDLE branch of onReceive can reach the same root view to
                                        // remove it.
                                        CallerIdOverlay.interpolator = CallerIdViewBinding(
                                            layoutView as RelativeLayout,
                                            closeDialog,
                                            cvCompleteCallerId,
                                            imageContact,
                                            textCallType,
                                            textContactName,
                                            textLabel,
                                            textPhoneNumber,
                                            0
                                        )


                                        CallerIdOverlay.windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

                                        val screenWidth = context.resources.displayMetrics.widthPixels
                                        // The card takes 90% of the screen width; on a 1080 px
                                        // wide screen, 1080 × 0.9 gives 972 px.
                                        val width = (screenWidth * 0.9).toInt()

                                        // From Android 8.0 on, overlays must use
                                        // TYPE_APPLICATION_OVERLAY. The flags let the card show
                                        // over the lock screen and keep the screen on, and they
                                        // keep key focus away from it.
                                        CallerIdOverlay.layoutParams = WindowManager.LayoutParams(
                                            width,
                                            WindowManager.LayoutParams.WRAP_CONTENT,
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                                            else WindowManager.LayoutParams.TYPE_PHONE,
                                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                            PixelFormat.TRANSLUCENT
                                        )

                                        (CallerIdOverlay.interpolator?.textPhoneNumber as TextView?)?.text = phoneNumber

                                        // The `!!` holds because the binding was assigned a few
                                        // lines above.
                                        val rootView = CallerIdOverlay.interpolator!!.rootView as RelativeLayout

                                        CallerIdOverlay.layoutParams?.apply {
                                            // Centred, with zero offset, each time the card is
                                            // shown.
                                            gravity = Gravity.CENTER
                                            x = 0
                                            y = 0
                                        }

                                        // The drag and close handlers both receive the root view
                                        // that is added to the window below.
                                        rootView.setOnTouchListener(DragTouchListener(rootView, 4))
                                        (CallerIdOverlay.interpolator?.closeDialog as AppCompatImageView?)
                                            ?.setOnClickListener(ViewClickHandler(rootView, 13))

                                        // The view stays on screen until removeViewImmediate in
                                        // the IDLE branch, unless the close handler removes it
                                        // sooner.
                                        CallerIdOverlay.windowManager?.addView(rootView, CallerIdOverlay.layoutParams)

                                        // Set as soon as the view is added, so that a broadcast
                                        // arriving during the animation stops at the overlayShown
                                        // check.
                                        CallerIdOverlay.overlayShown = true
                                        // The card starts fully transparent and 300 px to the
                                        // right, then slides into place over 400 ms while slowing
                                        // down.
                                        rootView.alpha = 0f

                                        rootView.translationX = 300f

                                        rootView.animate()
                                            .alpha(1f)
                                            .translationX(0f)
                                            .setDuration(400)
                                            .setInterpolator(DecelerateInterpolator())
                                            .start()


                                        CallerIdOverlay.overlayShown = true
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the name is in package:type/entry form.
            val resourceName = layoutView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt's generated base class injects sharedPreferencesHelper inside super.onReceive, so
        // this call must come before the field is read.
        super.onReceive(context, intent)
        if (context == null || intent == null) return

        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED == intent.action) {
            val phoneState = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
            // Only a non-empty extra replaces callNumber, so a later broadcast without a number,
            // such as IDLE, keeps the one seen earlier.
            intent.getStringExtra("incoming_number")?.takeIf { it.isNotEmpty() }?.let { callNumber = it }

            if (TelephonyManager.EXTRA_STATE_RINGING == phoneState) {
                // Closes an after-call screen still open from the previous call; an exception is
                // printed and ignored so the state update still runs.
                try { AfterCallActivity.instance?.finish() } catch (e: Exception) { e.printStackTrace() }
                wasRinging = true
                // Saved so that the OFFHOOK broadcast after answering knows this call came in.
                sharedPreferencesHelper.prefs.edit().putBoolean("is_incoming_call", true).apply()
                wasOffHook = false
                showCallerIdView(context, intent)


            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK == phoneState) {
                try { AfterCallActivity.instance?.finish() } catch (e: Exception) { e.printStackTrace() }
                // Set before the incoming check returns, so an answered call ends with both flags
                // true.
                wasOffHook = true
                val isIncomingCall = sharedPreferencesHelper.prefs.getBoolean("is_incoming_call", false)
                // For an answered call the card was already handled at RINGING.
                if (isIncomingCall) return

                showCallerIdView(context, intent)


            } else if (TelephonyManager.EXTRA_STATE_IDLE == phoneState) {


                // Removes the card only if one was added; removeViewImmediate takes it off the
                // window at once.
                if (CallerIdOverlay.overlayShown) {
                    // If the permission was revoked during the call, removal is skipped but the
                    // flag is still cleared.
                    if (Settings.canDrawOverlays(context)) {
                        val windowManager = CallerIdOverlay.windowManager
                        windowManager?.removeViewImmediate(CallerIdOverlay.interpolator!!.rootView as RelativeLayout)
                    }
                    CallerIdOverlay.overlayShown = false
                }
                // CALLENDSHOW defaults to true and is read from a separate preferences file named
                // after the package, so the after-call screen opens unless it was turned off
                // there.
                if (context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
                        .getBoolean(CommonClass.CALLENDSHOW, true)
                ) {

                    val i = Intent(context, AfterCallActivity::class.java)

                    // Starting an activity from a receiver's context requires NEW_TASK.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                    i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

                    // Ringing never answered gives true/false, "Missed call"; dialling out gives
                    // false/true, "Outgoing call"; ring then answer gives true/true, and a bare
                    // IDLE gives false/false, both "Incoming call".
                    val callType = when {
                        wasRinging && !wasOffHook -> "Missed call"
                        !wasRinging && wasOffHook -> "Outgoing call"
                        else -> "Incoming call"
                    }
                    i.putExtra(CommonClass.CALL_TYPE, callType)
                    // This is null when none of this call's broadcasts carried a number.
                    i.putExtra("call_receiver_number", callNumber)

                    context.startActivity(i)

                }

                // Everything is reset so the next call starts from RINGING or OFFHOOK with no
                // leftover state.
                wasRinging = false
                callNumber = null
                sharedPreferencesHelper.prefs.edit().putBoolean("is_incoming_call", false).apply()
                wasOffHook = false
            }
        }
    }

}
