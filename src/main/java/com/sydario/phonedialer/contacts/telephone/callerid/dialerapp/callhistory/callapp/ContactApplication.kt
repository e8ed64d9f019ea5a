package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp

import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CleanupWorker
import java.util.concurrent.TimeUnit
import app.calling.SwipePrefs
import app.di.GeneratedApplication

/**
 * The application. GeneratedApplication fills [appComponent] (the worker factory) and
 * [sharedPreferencesHelper] from the dependency graph before the inherited onCreate runs;
 * WorkManager takes the worker factory from here when it first starts.
 */
class ContactApplication : GeneratedApplication(), Configuration.Provider {
    lateinit var appComponent: HiltWorkerFactory
    lateinit var sharedPreferencesHelper: SwipePrefs

    override fun onCreate() {
        instance = this
        super.onCreate()
        // The theme saved in Settings (myTheme: 1 light, 2 dark, -1 follow the system) holds from the start.
        AppCompatDelegate.setDefaultNightMode(sharedPreferencesHelper.preferences.getInt("myTheme", -1))
        // The recycle bin's clean-up: once a day CleanupWorker purges entries older than their period.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "recycle_bin_cleanup", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(CleanupWorker::class.java, 1, TimeUnit.DAYS).build()
        )
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(appComponent).build()

    companion object {
        lateinit var instance: ContactApplication

        val sharedPreferencesHelper: SwipePrefs
            get() = instance.sharedPreferencesHelper
    }
}
