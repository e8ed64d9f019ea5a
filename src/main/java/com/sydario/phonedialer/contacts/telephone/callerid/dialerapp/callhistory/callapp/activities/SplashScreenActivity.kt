/*
 * Launch screen activity that applies a saved app language before any resources load, wires
 * dependency injection by hand, and styles the system bars from a stored theme. attachBaseContext
 * runs first and swaps in a localized context. The context-available listener then fills
 * sharedPreferencesHelper during super.onCreate, which onCreate reaches through
 * onCreateWithHolder. One lazily built component manager serves injection, the view-model factory
 * and the saved-state holder, and the holder is cleared on destroy.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities

import android.annotation.SuppressLint
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import app.splash.SplashBaseActivity
import plugin.adsdk.service.AppOpenManager
import setup.ActivitySetup
import java.util.Locale
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import app.calling.SwipePrefs
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import app.di.AppComponentImpl
import java.util.Objects

class SplashScreenActivity : SplashBaseActivity(), GeneratedComponentManager<Any> {
    /**
     * Saved-state holder taken from the component manager in onCreateWithHolder. It stays null
     * when the application is not a GeneratedComponentManager, and onDestroyClearingHolder then
     * has nothing to clear.
     */
    var extrasHolder: SavedStateHandleHolder? = null
    @Volatile
    var componentManagerInstance: ActivityComponentManager? = null
    lateinit var sharedPreferencesHelper: SwipePrefs
    val componentManagerLock = Any()
    var injected = false

    init {
        // One-time setup once a context is available
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                // The injected flag makes this body run once even if the listener fires again. The
                // property is lateinit, so reading it before super.onCreate has dispatched this
                // listener would throw.
                sharedPreferencesHelper = (generatedComponent() as AppComponentImpl).singletonImpl.sharedPreferencesHelperProvider.get() as SwipePrefs
            }
        }
    }

    override fun attachBaseContext(context: Context) {
        var base = context
        // The language is read straight from GridPrefs because injection has not happened this
        // early. A missing or empty languageKey leaves the context untouched. For example, "fr"
        // becomes Locale("fr") and also the JVM default locale.
        val prefs = base.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE)
        val lang = prefs.getString("languageKey", "")
        val newLocale = lang?.takeIf { it.isNotEmpty() }?.let { Locale(it) }
        if (newLocale == null) {
            super.attachBaseContext(base)
            return
        }

        if (newLocale != null) {
            Locale.setDefault(newLocale)
        }

        val res = base.resources
        val config = Configuration(res.configuration)
        // Layout direction follows the locale, so a right-to-left language mirrors the layout.
        config.setLayoutDirection(newLocale)

        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(newLocale)
        }
        if (sdk >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(newLocale)
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
        }

        // From N_MR1 the localized configuration goes into a new context passed to super. Before
        // that, the existing resources are updated in place and the original context is kept.
        base = if (sdk >= Build.VERSION_CODES.N_MR1) {
            base.createConfigurationContext(config)
        } else {
            @Suppress("DEPRECATION")
            res.updateConfiguration(config, res.displayMetrics)
            base
        }

        super.attachBaseContext(base)
    }


    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a finished
     * instance, and the lock ensures only one ActivityComponentManager is created.
     */
    fun componentManager(): ActivityComponentManager {
        if (componentManagerInstance == null) {
            synchronized(componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = ActivityComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * The activity component (AppComponentImpl) supplies the view-model key set and builder.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(
            this,
            Objects.requireNonNull(super.defaultViewModelProviderFactory)
        )

    fun createMainIntent(): Intent {
        return Intent(this, MainActivity::class.java)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        val appOpenFlag = AppOpenManager.isAdShowing

        ActivitySetup.prepare(this)

        // Portrait is locked on every API level except O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // Must run before the theme read below, because it calls super.onCreate, which triggers
        // the injection listener.
        onCreateWithHolder(savedInstanceState)
        val currentWindow = window

        // Stored theme 1 forces the light bar flags and 2 the dark ones. Any other value,
        // including the missing default -1, follows the system: bars are light when either
        // UiModeManager or the current configuration reports night mode off.
        val currentTheme = sharedPreferencesHelper.preferences.getInt("myTheme", -1)
        if (currentTheme == 1) {
            currentWindow?.decorView?.systemUiVisibility = 8464

        } else if (currentTheme == 2) {
            currentWindow?.decorView?.systemUiVisibility = 256
        } else {
            val uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            if (uiModeManager.nightMode == UiModeManager.MODE_NIGHT_NO || currentNightMode == Configuration.UI_MODE_NIGHT_NO) {
                // Light mode
                currentWindow?.decorView?.systemUiVisibility = 8464 // Light system bars
            } else {
                // Dark mode
                currentWindow?.decorView?.systemUiVisibility = 256 // Dark system bars
            }
        }
        window.navigationBarColor = getColor(R.color.main_layout_color)

    }


    /**
     * super.onDestroy is called inside onDestroyClearingHolder.
     */
    override fun onDestroy() {
        onDestroyClearingHolder()
    }


    /**
     * Runs only when the application implements GeneratedComponentManager. The extras are filled only when empty, so
     * an existing value is kept.
     */
    fun onCreateWithHolder(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is GeneratedComponentManager<*>) {
            val holder = componentManager().savedStateHandleHolder
            extrasHolder = holder
            if (holder.isInvalid) {
                holder.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    fun onDestroyClearingHolder() {
        super.onDestroy()
        if (extrasHolder != null) {
            extrasHolder!!.clear()
        }
    }
}
