/*
 * Runs the in-call screen. It reads the phone state from CallManager, switches between the
 * incoming and ongoing layouts, and keeps the buttons, labels, dialpad and dialogs in step with
 * each call's telecom state. onResume and onNewIntent call refreshCallState, which passes the
 * front call to updateCallState. updateCallState can move on to showOngoingCallUi, showDialpad or
 * finishCall. bindClickListeners wires the controls and registers callListener; onStop and
 * onDestroy unregister it. Two wake locks are held: a proximity lock while a call is dialing or
 * ongoing, and a partial wake lock created on each bind. Both are released in onDestroy.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities

import android.content.Intent
import android.graphics.PorterDuff
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.telecom.Call
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import animation.ViewStartAction
import audio.AudioUtils
import telecom.CallExtensions
import app.calling.CallHandler
import app.calling.Listeners
import app.callhistory.listeners.CallContactJob
import app.callhistory.listeners.CallHoldClickListener
import app.callhistory.listeners.CallingActivityClickListener
import app.callhistory.listeners.CallingActivityRunnable
import app.callhistory.listeners.CallingLazyProvider
import app.callhistory.listeners.ComponentInjectingActivity
import app.callhistory.listeners.DialerLongClickListener
import calling.InCallHelpers
import calling.PhoneAccountCallback
import app.helpers.CallManager
import app.ui.click.ClickDispatcher
import app.dialogs.ConferenceBottomSheet
import app.ui.binding.ActivityCallingBinding
import app.dialogs.CallActionDialog
import dialpad.DialpadRunnable
import extensions.beVisible
import extensions.hide
import extensions.isViewVisible
import extensions.makeVisible
import extensions.reveal
import extensions.show
import extensions.unhide
import kotlinx.coroutines.launch
import layout.DialpadLayoutCallback
import listeners.CallingActivityCallListener
import audio.AudioRoute
import phonestate.CallState
import phonestate.ActiveCallState
import phonestate.NoCallState
import phonestate.PendingCallState
import runnables.TimerRunnable
import setup.ActivitySetup
import views.GlobalLayoutListener
import app.tasks.HomeViewModel
import java.util.ArrayList

/**
 * Holds the view binding, the wake locks, the dialog lazies and the ending flags that the methods
 * below share. binding exists only after onCreate has run.
 */
class CallingActivity : ComponentInjectingActivity(0) {
    /**
     * Assigned in onCreate. Any method that touches it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCallingBinding
    /**
     * A proximity lock that turns the screen off while the sensor is covered. acquireWakeLock
     * creates it, and releaseWakeLock and onDestroy release it.
     */
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Replaced on every bindClickListeners call, after the old lock is released if it is still
     * held. It is released in onDestroy.
     */
    var fullWakeLock: PowerManager.WakeLock? = null
    /**
     * Read only in the STATE_SELECT_PHONE_ACCOUNT case of updateCallState. If it is null, that
     * case does nothing.
     */
    @JvmField var currentContact: ContactModel? = null

    /**
     * finishCall reads this. A value above zero keeps the screen open after the front call ends
     * instead of finishing.
     */
    var callCount: Int = 0

    /** Finds the contacts of the calls; set by injection before onCreate. */
    lateinit var callContactManager: CallHandler

    /** Seconds since the current call connected, kept by the timer. */
    @JvmField var callDuration: Int = 0

    /** The quick-reply dialog is the primary dialog. */
    fun getQuickReplyDialog(): CallActionDialog = primaryDialog

    /**
     * Declines a ringing call (with [message] as the text reply when one is given), or ends the
     * current one.
     */
    @JvmOverloads
    fun rejectCall(message: String? = null) {
        // currentCall() may return null, and then the else branch hangs up through CallManager. A
        // message given for a call that is not ringing still ends that call, without sending a
        // text.
        val call = DialpadRunnable.currentCall()
        if (message != null && call != null && CallExtensions.getCallState(call) == Call.STATE_RINGING) {
            call.reject(true, message)
        } else {
            CallManager.hangUp()
        }
    }

    /** Marks the speaker and Bluetooth buttons on or off after the call's audio route changed. */
    fun updateAudioRoute(route: AudioRoute?) {
        // A null route matches neither value, so both buttons take the off style.
        applyToggleStyle(binding.callToggleSpeaker, route == AudioRoute.SPEAKER)
        applyToggleStyle(binding.callBluetooth, route == AudioRoute.BLUETOOTH)
    }
    /**
     * viewModels returns a Lazy, so this holds the Lazy and not the model; read .value to get the
     * HomeViewModel.
     */
    val viewModel = viewModels<HomeViewModel>()

    companion object {
        const val DEFAULT_ZERO = 0
        const val requestCode = 0

        @JvmStatic
        fun setEnabledWithAlpha(view: ImageView, enabled: Boolean) {
            view.isEnabled = enabled
            view.alpha = if (enabled) 1f else 0.25f
        }
    }

    /**
     * Target Y for the dialpad when it hides. While it stays 0F, hideDialpad only fades the
     * dialpad without moving it.
     */
    @JvmField var translationOffset: Float = 0F

    /**
     * timerTask is posted to and removed from this handler. removeCallbacks only drops posts made
     * through the same handler.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    @JvmField var microphoneOn = false

    var callSession: Call? = null

    /**
     * The microphone button takes the style of the current mute state (microphoneOn true = muted).
     */
    fun refreshMicrophoneButton() {
        applyToggleStyle(binding.callToggleMicrophone, microphoneOn)
        // The description names the action a tap would take, so a muted microphone reads "turn
        // on".
        binding.callToggleMicrophone.contentDescription = if (microphoneOn) getString(R.string.turn_microphone_on) else getString(R.string.turn_microphone_off)
    }

    /**
     * Dismisses any open dialog, then redraws the screen from CallManager's state. With
     * ActiveCallState, hold and add are enabled only in the active, holding, disconnecting or
     * disconnected states; a dialing call leaves both at 25% opacity. With PendingCallState, the
     * screen shows activeCall and loads the contact of onHoldCall. Any other state leaves the
     * layout as it is.
     */
    fun refreshCallState() {
        val call = CallManager.getPhoneState()
        // A call besides the one in front keeps the screen when the front call ends (finishCall).
        callCount = if (call is PendingCallState) 1 else 0
        dismissDialogs()
        when (call) {
            is ActiveCallState -> {
                updateCallState(call.call, call)
                // Passing null makes CallContactJob run with hasCall false.
                loadContact(null)
                val state = CallExtensions.getCallState(call.call)
                val isEnable =
                    state == Call.STATE_ACTIVE || state == Call.STATE_DISCONNECTED || state == Call.STATE_DISCONNECTING || state == Call.STATE_HOLDING
                setEnabledWithAlpha(binding.callToggleHold, isEnable)
                setEnabledWithAlpha(binding.callAdd, isEnable)
            }

            is PendingCallState -> {
                updateCallState(call.activeCall, call)
                loadContact(call.onHoldCall)
            }

            else -> {}
        }

        // Runs after the layout is updated, so the caller shown by callListener matches the state
        // drawn above.
        CallManager.update()
        callListener.showPrimaryCaller(this)
    }

    /**
     * Each pair is a control and the alpha it animates back to when the dialpad is shown or
     * hidden.
     */
    @JvmField val animatedViews = ArrayList<Pair<View, Float>>()
    /**
     * False until the first finishCall. After that, another finishCall goes straight to
     * finishAndRemoveTask.
     */
    @JvmField var ending = false
    /**
     * finishCall clears this. hideDialpad forces swap/merge or hold/add to full opacity only while
     * it is true.
     */
    @JvmField var shouldAnimateControls = false
    /**
     * The getters below read index 2 as the ConferenceBottomSheet, and indexes 0 and 1 as the
     * primary and secondary CallActionDialog. Each is built on first access.
     */
    val bottomSheetLazy = lazy(CallingLazyProvider(this, 2))
    val primaryDialogLazy = lazy(CallingLazyProvider(this, 0))
    val secondaryDialogLazy = lazy(CallingLazyProvider(this, 1))
    @JvmField val quickMessages = lazy(CallingLazyProvider(this, 4))
    @JvmField val quickMessagesFlow = lazy(CallingLazyProvider(this, 3))

    /**
     * One instance for the activity's life, so the object removed in onStop and onDestroy is the
     * same one added in bindClickListeners.
     */
    val callListener = CallingActivityCallListener(this)
    val timerTask = TimerRunnable(this, 29)

    /**
     * Acquires the proximity lock, swaps the incoming holder for the ongoing one, restarts the
     * timer on mainHandler and reveals the caller details.
     */
    fun showOngoingCallUi() {
        acquireWakeLock()

        val call = CallManager.getPhoneState()

        if (call is ActiveCallState) {
            mainHandler.post(timerTask)

            if (binding.dialpadWrapper.isViewVisible()) {
                hideDialpad()
            }
        }

        binding.incomingCallHolder.visibility = View.GONE
        binding.ongoingCallHolder.beVisible()

        // removeCallbacks drops any pending timer post, including the one made above, so one run
        // of timerTask stays queued.
        mainHandler.removeCallbacks(timerTask)
        mainHandler.post(timerTask)

        // reveal runs only when the details are not yet visible, so a block already on screen is
        // left as it is.
        if (binding.clUserProfileDetails.visibility != View.VISIBLE) {
            binding.clUserProfileDetails.reveal()
        }

        if (binding.dialpadWrapper.isViewVisible()) hideDialpad()
    }

    fun appendDialDigit(digit: Char) {
        // The key's tone plays on the current call until DialpadRunnable stops it.
        DialpadRunnable.currentCall()?.playDtmfTone(digit)
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the UI thread. The stop runs 150 ms after the key press.
        Handler().postDelayed(DialpadRunnable(2), 150L)
        InCallHelpers.addCharacter(binding.dialpadInput, digit)
    }

    /**
     * Releases only a held lock. The field keeps the released object, and acquireWakeLock replaces
     * it because isHeld is then false.
     */
    fun releaseWakeLock() {
        wakeLock?.let {
            if (it.isHeld) {
                wakeLock?.release()
            }
        }
    }

    fun acquireWakeLock() {
        // A new lock is made only when there is none or the old one is no longer held. Repeated
        // calls therefore reuse a held lock instead of stacking locks. The timeout is 3,600,000
        // ms, one hour.
        if (wakeLock == null || wakeLock != null && wakeLock?.isHeld == false) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            wakeLock =
                powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, packageName + ":wake_lock")
            wakeLock?.acquire(3600000)
        }
    }

    /**
     * Ends the screen in two steps. The first call releases the proximity lock, resets the audio
     * mode and schedules CallingActivityRunnable 0 for two seconds later. It then either hands
     * over to runnable 1 when callCount is above zero, or shows "call ended" and finishes. A call
     * that arrives while ending is true finishes and removes the task. Example: hanging up with a
     * call on hold (callCount 1) keeps the activity open.
     */
    fun finishCall() {
        releaseWakeLock()
        if (ending) {
            finishAndRemoveTask()
        } else {
            try {
                // Any exception from the audio service is printed and swallowed, so the steps
                // below still run.
                AudioUtils.getAudioManager(this).mode = AudioManager.MODE_NORMAL
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Handler(Looper.getMainLooper()).postDelayed(CallingActivityRunnable(this, 0), 2000L)

            // Set before finish() so that a re-entrant disconnect takes the finishAndRemoveTask
            // branch.
            ending = true

            val count = callCount
            shouldAnimateControls = false
            if (count > 0) {
                runOnUiThread(CallingActivityRunnable(this, 1))
            } else {
                binding.callStatusLabel.text = getString(R.string.call_ended)
                finish()
            }
        }
    }

    /**
     * The first read builds the dialog through primaryDialogLazy. The cast throws if the provider
     * returns another type.
     */
    val primaryDialog: CallActionDialog
        get() = primaryDialogLazy.value as CallActionDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.prepare(this)
        super.onCreate(savedInstanceState)

        window?.also {
            it.statusBarColor = getColor(R.color.main_layout_color)
            // FLAG_KEEP_SCREEN_ON keeps the display on while this window is visible, separately
            // from the wake locks.
            it.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Inflated with no parent and attachToRoot false, then bound, and its root is set as the
        // content view.
        val inflate = layoutInflater.inflate(R.layout.activity_calling2, null, false)
        binding = ActivityCallingBinding.bind(inflate)
        setContentView(binding.root)
        // If there is no call, this finishes the activity before anything is wired. onResume runs
        // it again.
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        val listener = callListener
        Listeners.callListeners.remove(listener)

        releaseWakeLock()

        // Releasing a wake lock that is not held throws, which is why isHeld is checked first.
        fullWakeLock?.let {
            if (it.isHeld) {
                fullWakeLock?.release()
            }
        }
    }

    /**
     * When the "volume_up_calls" preference is true (its default is false), volume-up is consumed
     * here. Every other key, and volume-up with the preference off, goes to the default handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (sharedPreferencesHelper.preferences.getBoolean("volume_up_calls", false)) {
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * refreshCallState runs before bindClickListeners, so a NoCallState found by the bind closes
     * the screen after one redraw. The hold button is then reset to the off style and the "hold
     * call" description whatever the call's state.
     */
    override fun onResume() {
        super.onResume()
        refreshCallState()
        bindClickListeners()

        CallManager.update()

        applyToggleStyle(binding.callToggleHold, false)
        binding.callToggleHold.contentDescription = getString(R.string.hold_call)
    }

    /**
     * The listener is added back when onResume runs bindClickListeners.
     */
    override fun onStop() {
        super.onStop()
        val listener = callListener
        Listeners.callListeners.remove(listener)
    }

    val secondaryDialog: CallActionDialog
        get() = secondaryDialogLazy.value as CallActionDialog

    val bottomSheet: ConferenceBottomSheet
        get() = bottomSheetLazy.value as ConferenceBottomSheet

    /**
     * Closes at most one dialog, checked in the order bottom sheet, primary, secondary. Reading
     * isVisible or isShowing builds each lazy dialog the first time.
     */
    fun dismissDialogs() {
        if (bottomSheet.isVisible) {
            bottomSheet.dismissInternal(false, false)
        } else if (primaryDialog.isShowing) {
            primaryDialog.dismiss()
        } else if (secondaryDialog.isShowing) {
            secondaryDialog.dismiss()
        }
    }

    /**
     * Fades the dialpad out over 200 ms and runs CallingActivityRunnable 2 at the end. Each
     * control in animatedViews is scaled back to 1 and set to its stored alpha.
     */
    fun hideDialpad() {
        binding.dialpadWrapper.animate()
            .withEndAction(CallingActivityRunnable(this, 2))
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(200)
            .alpha(0f)
            .translationY(translationOffset)
            .start()

        for (item in animatedViews) {
            var alpha = item.second
            val view2 = item.first

            // With a call on hold, swap and merge go to full opacity. Otherwise the two-call
            // controls are replaced by the single-call set, and hold and add go to full opacity.
            if (shouldAnimateControls) {
                val call = CallManager.getPhoneState()
                if (call is PendingCallState) {
                    if (view2 == binding.callSwap) {
                        alpha = 1f
                    } else if (view2 == binding.callMerge) {
                        alpha = 1f
                    }
                } else {
                    binding.controlsTwoCalls.hide()
                    binding.controlsSingleCall.show()

                    if (view2 == binding.callToggleHold) {
                        alpha = 1f
                    } else if (view2 == binding.callAdd) {
                        alpha = 1f
                    }
                }
            }

            // animate() returns the view's single ViewPropertyAnimator, so both chains set up one
            // animation. It starts on the next frame without a start() call.
            view2.animate()
                .withStartAction(ViewStartAction(view2, 4))
                .setInterpolator(OvershootInterpolator())
                .scaleX(1f)
                .alpha(alpha)
                .setDuration(250)

            view2.animate()
                .withStartAction(ViewStartAction(view2, 5))
                .setInterpolator(OvershootInterpolator())
                .scaleY(1f)
                .alpha(alpha)
                .setDuration(250)
        }

        binding.linearLayout2.visibility = View.INVISIBLE
        binding.linearLayout.unhide()
    }

    /**
     * Wires every control for the current call, sets the in-call audio mode and lock-screen
     * behaviour, takes a fresh partial wake lock and registers callListener. It returns after
     * finish() when there is no call.
     */
    fun bindClickListeners() {
        if (CallManager.getPhoneState() == NoCallState) {
            finish()
            return
        }
        dismissDialogs()

        // The selected state lets TextViews set to marquee scroll long text.
        binding.callerNameLabel.isSelected = true
        binding.callStatusLabel.isSelected = true
        binding.conferenceText.isSelected = true
        binding.holdStatusLabel.isSelected = true
        binding.onHoldLabel.isSelected = true
        binding.tvVolume.isSelected = true
        binding.callToggleHoldText.isSelected = true
        binding.callAddText.isSelected = true
        binding.blueToothTxt.isSelected = true
        binding.tvKeypad.isSelected = true
        binding.callSwapText.isSelected = true
        binding.callMergeText.isSelected = true
        binding.tvRemindMe.isSelected = true
        binding.tvMsg.isSelected = true
        binding.tvMute.isSelected = true
        binding.onHoldCallerName.isSelected = true
        binding.onHoldLabel.isSelected = true

        binding.callDecline.setOnClickListener(CallingActivityClickListener(this, 0))
        binding.callAccept.setOnClickListener(CallingActivityClickListener(this, 10))
        binding.callToggleMicrophone.setOnClickListener(CallingActivityClickListener(this, 18))
        binding.callToggleSpeaker.setOnClickListener(CallingActivityClickListener(this, 19))
        binding.callDialpad.setOnClickListener(CallingActivityClickListener(this, 20))
        binding.dialpadClose.setOnClickListener(CallingActivityClickListener(this, 21))
        binding.callToggleHold.setOnClickListener(CallingActivityClickListener(this, 22))
        binding.callAdd.setOnClickListener(CallingActivityClickListener(this, 23))
        binding.callSwap.setOnClickListener(CallHoldClickListener(0))
        binding.callMerge.setOnClickListener(CallHoldClickListener(1))
        binding.onConferenceStatusHolder.setOnClickListener(CallingActivityClickListener(this, 1))
        binding.smsReplay.setOnClickListener(CallingActivityClickListener(this, 2))
        binding.callRemindMe.setOnClickListener(CallingActivityClickListener(this, 3))
        binding.callEnd.setOnClickListener(CallingActivityClickListener(this, 4))
        binding.callBluetooth.setOnClickListener(ClickDispatcher(this, 1, binding))
        binding.dialpadInclude.dialpad1Holder.setOnClickListener(CallingActivityClickListener(this, 5))
        binding.dialpadInclude.dialpad2Holder.setOnClickListener(CallingActivityClickListener(this, 6))
        binding.dialpadInclude.dialpad3Holder.setOnClickListener(CallingActivityClickListener(this, 7))
        binding.dialpadInclude.dialpad4Holder.setOnClickListener(CallingActivityClickListener(this, 8))
        binding.dialpadInclude.dialpad5Holder.setOnClickListener(CallingActivityClickListener(this, 9))
        binding.dialpadInclude.dialpad0Holder.setOnClickListener(CallingActivityClickListener(this, 11))
        binding.dialpadInclude.dialpad6Holder.setOnClickListener(CallingActivityClickListener(this, 12))
        binding.dialpadInclude.dialpad7Holder.setOnClickListener(CallingActivityClickListener(this, 13))
        binding.dialpadInclude.dialpad8Holder.setOnClickListener(CallingActivityClickListener(this, 14))
        binding.dialpadInclude.dialpad9Holder.setOnClickListener(CallingActivityClickListener(this, 15))
        // The 0 key has a long-press handler as well as its tap handler.
        binding.dialpadInclude.dialpad0Holder.setOnLongClickListener(DialerLongClickListener(this, 0))
        binding.dialpadInclude.dialpadAsteriskHolder.setOnClickListener(CallingActivityClickListener(this, 16))
        binding.dialpadInclude.dialpadHashtagHolder.setOnClickListener(CallingActivityClickListener(this, 17))

        // Focus on the input does not bring up the keyboard, so digits arrive only through the
        // dialpad keys.
        binding.dialpadInput.showSoftInputOnFocus = false

        val dialpadHeight = binding.dialpadWrapper
        val layoutListener = DialpadLayoutCallback(this, 1, binding)
        val observer = dialpadHeight.viewTreeObserver
        observer?.addOnGlobalLayoutListener(GlobalLayoutListener(dialpadHeight, layoutListener))

        // finishCall sets the mode back to MODE_NORMAL.
        AudioUtils.getAudioManager(this).mode = AudioManager.MODE_IN_CALL
        // From API 27 the activity methods replace the deprecated window flags used on older
        // releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }

        try {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            // The previous lock is released before it is replaced, so repeated binds leave no
            // older lock held. The new one times out after 600,000 ms, ten minutes.
            fullWakeLock?.let { if (it.isHeld) it.release() }
            fullWakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                packageName + ":full_wake_lock"
            )
            fullWakeLock?.acquire(600000)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }

        val listener = callListener
        // onStop and onDestroy remove it.
        Listeners.callListeners.add(listener)
    }

    /**
     * Closes any dialog, shows the dialpad wrapper and animates each control to its stored alpha,
     * except hold and add, which always go to full opacity.
     */
    fun showDialpad() {
        dismissDialogs()
        binding.dialpadWrapper.makeVisible()

        for (item in animatedViews) {
            val view = item.first
            var alpha = item.second
            if (view == binding.callToggleHold) alpha = 1f
            else if (view == binding.callAdd) alpha = 1f
            view.animate()
                .withStartAction(ViewStartAction(view, 2))
                .setInterpolator(OvershootInterpolator())
                .scaleX(1f)
                .alpha(alpha)
                .setDuration(250)
            view.animate()
                .withStartAction(ViewStartAction(view, 3))
                .setInterpolator(OvershootInterpolator())
                .scaleY(1f)
                .alpha(alpha)
                .setDuration(250)
        }
    }

    /**
     * On: icon_background_new tint over the main-colour background. Off: icon_background tint over
     * the circular ripple. SRC_IN tints only the icon's opaque pixels.
     */
    fun applyToggleStyle(view: ImageView, on: Boolean) {
        if (on) {
            view.setColorFilter(getColor(R.color.icon_background_new), PorterDuff.Mode.SRC_IN)
            view.background = ContextCompat.getDrawable(this, R.drawable.ic_main_color)
        } else {
            view.setColorFilter(getColor(R.color.icon_background), PorterDuff.Mode.SRC_IN)
            view.background = ContextCompat.getDrawable(this, R.drawable.circle_button_background_ripple)
        }
    }

    fun showHoldState() {
        applyToggleStyle(binding.callToggleHold, true)
        binding.callToggleHold.contentDescription = getString(R.string.resume_call)
        binding.holdStatusLabel.hide()
    }

    /**
     * The job runs in lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    fun loadContact(call: Call?) {
        val hasCall = call != null
        lifecycleScope.launch(block = CallContactJob(hasCall, call, this, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    /**
     * Applies one call's telecom state. The first when switches the layout, the title sets the
     * status label, the second when enables swap and merge or shows the hold label, and the last
     * check shows the conference holder. States not listed, such as STATE_NEW, change only the
     * labels.
     */
    fun updateCallState(call: Call, callState2: CallState) {
        val state = CallExtensions.getCallState(call)

        binding.holdStatusLabel.hide()

        when (state) {
            Call.STATE_DISCONNECTED -> {
                finishCall()
            }
            Call.STATE_DIALING, Call.STATE_CONNECTING -> {
                acquireWakeLock()

                mainHandler.removeCallbacks(timerTask)

                binding.incomingCallHolder.visibility = View.GONE
                binding.ongoingCallHolder.beVisible()
            }
            Call.STATE_RINGING -> {
                binding.incomingCallHolder.beVisible()
                binding.ongoingCallHolder.visibility = View.GONE

                val dialpad = binding.dialpadWrapper
                if (dialpad.isViewVisible()) hideDialpad()
                else if (bottomSheet.isVisible) bottomSheet.dismissInternal(false, false)
            }

            Call.STATE_ACTIVE, Call.STATE_HOLDING -> {
                showOngoingCallUi()
            }

            // Passes each number of currentContact to the phone-account selection, together with
            // this activity's intent. Nothing happens when there is no contact or it has no
            // numbers.
            Call.STATE_SELECT_PHONE_ACCOUNT -> {
                val contactModel = currentContact
                if (contactModel != null) {
                    val list = contactModel.contactPhoneNumbersWithLabel
                    if (!list.isNullOrEmpty()) {
                        for (numberEntity in list) {
                            val number = numberEntity.number

                            InCallHelpers.handlePhoneAccountSelection(this, intent, number, PhoneAccountCallback)
                        }
                    }
                }
            }
            Call.STATE_DISCONNECTING -> {
                showDialpad()
            }
        }

        // A title of 0 leaves the status label's current text unchanged, for example for an active
        // or held call.
        val title = when (state) {
            Call.STATE_DIALING, Call.STATE_CONNECTING -> R.string.dialing
            Call.STATE_RINGING -> R.string.is_calling
            else -> 0
        }
        if (title != 0) {
            binding.callStatusLabel.text = getString(title)
        }
        when {
            state == Call.STATE_DIALING -> {
                setEnabledWithAlpha(binding.callSwap, false)
                setEnabledWithAlpha(binding.callMerge, false)
            }
            state == Call.STATE_RINGING -> {
                setEnabledWithAlpha(binding.callSwap, false)
                setEnabledWithAlpha(binding.callMerge, false)
            }
            state == Call.STATE_HOLDING -> {
                binding.holdStatusLabel.show()
            }
            state == Call.STATE_ACTIVE -> {
                if (callState2 is PendingCallState) {
                    setEnabledWithAlpha(binding.callSwap, true)
                    setEnabledWithAlpha(binding.callMerge, true)
                }
            }
            state == Call.STATE_CONNECTING -> {
                setEnabledWithAlpha(binding.callSwap, false)
                setEnabledWithAlpha(binding.callMerge, false)
            }
            else -> {
                binding.holdStatusLabel.hide()
            }
        }

        val mergeButton = binding.onConferenceStatusHolder
        // The conference holder is shown only when the CAPABILITY_MANAGE_CONFERENCE bit is set in
        // the call's capabilities. For example, capabilities without that bit hide it with GONE.
        if ((call.details.callCapabilities and Call.Details.CAPABILITY_MANAGE_CONFERENCE) != 0) {
            mergeButton.beVisible()
        } else {
            mergeButton.visibility = View.GONE
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent for the running activity redraws it from the current call state instead of
        // creating a second screen.
        refreshCallState()
    }

    override fun onStart() {
        super.onStart()
        window.setSoftInputMode(3)
    }
}
