/*
 * Screen shown after a call ends, with the current time, an optional ad, a tab pager, the caller's
 * name, and dial, message, reminder, recent-call and more actions. setupCallEndScreen runs from
 * onCreate and again from onNewIntent. Each run starts a coroutine lookup for the intent's number,
 * and its result reaches recentCallCollector. The activity closes on back, on the app icon, or on
 * a FinishActivity EventBus event, and a static instance points to it while alive. A handler
 * countdown restarts on resume and on each user interaction and is cancelled on stop.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.adapter.ViewPagerAdapter
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.FinishActivity
import app.callhistory.listeners.ComponentInjectingActivity
import aftercall.AfterCallMessageHandler
import aftercall.AfterCallClickListener
import aftercall.CallEndLayoutListener
import aftercall.AfterCallViewModel
import app.welvevan.AppOpenAds
import app.ui.binding.AfterCallBinding
import aftercall.RecentCallLookupCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import plugin.adsdk.service.AppOpenManager
import setup.ActivitySetup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AfterCallActivity : ComponentInjectingActivity(12) {
    @JvmField
    var binding: AfterCallBinding? = null

    var timeBuilder: StringBuilder? = null

    val viewModel: AfterCallViewModel by viewModels()

    /**
     * Caller fields start empty. The lookup coroutine sets callerNumber, so until it runs the dial
     * button uses an empty number.
     */
    var callerName = ""
    var callerNumber = ""
    var callerLabel = ""
    var callerInfo = ""

    companion object {
        // Global singleton-like reference
        @JvmField
        var instance: AfterCallActivity? = null
    }


    var constraintRoot: ConstraintLayout? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        val appOpenFlag = AppOpenManager.isAdShowing
        ActivitySetup.prepare(this)
        // The theme is applied before super.onCreate and inflation so the inflated views use it.
        setTheme(R.style.AfterHangTheme)
        super.onCreate(savedInstanceState)
        instance = this

        // EventBus throws when an object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        onBackPressedDispatcher.addCallback { finishAndRemoveTask() }

        binding = AfterCallBinding.inflate(layoutInflater, null, false)
        setContentView(binding!!.root)

        binding!!.viewPager.adapter = ViewPagerAdapter(this)
        val rootView = window.decorView.findViewById<View>(android.R.id.content)
        rootView!!.viewTreeObserver.addOnGlobalLayoutListener(CallEndLayoutListener(this, 1))

        binding!!.imgAppIcon.setOnClickListener {
            finishAndRemoveTask()
        }

        setupCallEndScreen()
        binding!!.relMessages.setOnClickListener(AfterCallClickListener(this, 3))
        binding!!.relMore.setOnClickListener(AfterCallClickListener(this, 5))
        binding!!.relReminder.setOnClickListener(AfterCallClickListener(this, 4))
        binding!!.relRecentData.setOnClickListener(AfterCallClickListener(this, 2))
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabColors(position)
            }
        })
    }

    var callEndAdVisible = false
    fun setupCallEndScreen() {
        // The ad is requested only when the configured ad type is non-zero and a network is
        // available; otherwise the container is hidden. When callEndAd runs, this method leaves
        // the container's visibility as it is.
        if (AppOpenAds.config.callEndScreenShowAdType != 0) {
            if (AppOpenAds.isNetworkAvailable(this)) {
                callEndAd()
            } else binding!!.llAdContainer.visibility = View.GONE
        } else binding!!.llAdContainer.visibility = View.GONE

        // Set current time
        val currentTime = SimpleDateFormat(
            "hh:mm:ss a", Locale.getDefault()
        ).format(Date())
        // At 15:07:45 the pattern gives 03:07:45 PM in an English locale, and the result is the
        // time label, " :- ", then that value.
        val timeDisplay =
            "${getString(R.string.time)} :- $currentTime"

        binding!!.txtTime.text = timeDisplay

        val nightMode = application.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Only night mode clears the system UI flags; in day mode the current flags are kept.
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            window.decorView.systemUiVisibility = 0
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)


        // Retrieve call info from intent
        intent?.apply {
            val receiverNumber = getStringExtra("call_receiver_number")
            // Cancelling the previous lookup keeps an older intent's coroutine from overwriting
            // callerNumber after a newer intent. A missing extra gives null, which becomes an
            // empty callerNumber.
            lookupJob?.cancel()
            lookupJob = lifecycleScope.launch {
                callerNumber = receiverNumber.orEmpty()
                RecentCallLookupCoroutine(receiverNumber, this@AfterCallActivity)
            }
            if (!callEndAdVisible) {
                try {
                    callEndAdVisible = true
                } catch (e: Exception) {
                }

            }
        }
        binding!!.imgCalliCall.setOnClickListener {
            try {
                // ACTION_DIAL opens the dialer with the number filled in but places no call. A
                // failure to start it, such as no app handling the intent, is ignored.
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = "tel:$callerNumber".toUri()
                }
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
        constraintRoot = binding!!.root

        constraintRoot!!.viewTreeObserver.addOnGlobalLayoutListener(
            CallEndLayoutListener(this, 0)
        )
    }

    /** The lookup of the current call's number; a new intent replaces it. */
    var lookupJob: Job? = null

    /**
     * Receives the latest stored call with the ended call's number (null until one is found) and
     * shows its name, or its number when the name is empty, in the header.
     */
    fun recentCallCollector(call: RecentCallLogModel?) {
        // A null result keeps whatever the header already shows. For example, an empty name with
        // number 12345 shows 12345.
        if (call == null) return
        callerName = call.recentCallName
        binding!!.txtUserProName.text = callerName.ifEmpty { call.recentCallNumber }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes before setupCallEndScreen so the new extras are read instead of the
        // first launch's.
        setIntent(intent)
        setupCallEndScreen()
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // Runs on the main thread
    fun close(event: FinishActivity) {
        finishAndRemoveTask()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer instance's reference when an older activity is
        // destroyed after it.
        if (instance === this) {
            instance = null
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Position 0 highlights txtAppName, 1 txtTime and 2 txtUserProName in dark_blue, and the
     * others use the normal color. A position outside 0 to 2 leaves all three normal.
     */
    private fun updateTabColors(selectedPosition: Int) {
        with(binding!!) {
            listOf(
                txtAppName to 0,
                txtTime to 1,
                txtUserProName to 2
            ).forEach { (view, index) ->
                view.setTextColor(
                    if (selectedPosition == index)
                        getColor(R.color.dark_blue)
                    else
                        getColor(R.color.normal_text_color)
                )
            }
        }
    }


    val timeoutMillis = 20_000L
    private fun openSecondPage() {
        binding!!.viewPager.setCurrentItem(1, false)
    }

    /**
     * Handler(Callback) binds to the looper of the thread that constructs the activity, normally
     * the main thread.
     */
    val handler = Handler(AfterCallMessageHandler())
    val hideRunnable = Runnable {
    }

    init {
        // The injection listener is registered by ComponentInjectingActivity(12).
    }

    override fun onResume() {
        // Assigned before super.onResume, so the value is already current when the base class's
        // onResume runs.
        shouldHideNavigationHere = AppOpenAds.config.callEndHideBottomNavigation
        super.onResume()

        // Removing before posting keeps at most one hideRunnable pending and restarts the
        // 20-second countdown.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, timeoutMillis)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(hideRunnable)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch or key press restarts the countdown from the full 20 seconds.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, timeoutMillis)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }


}
