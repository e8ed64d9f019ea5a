package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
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
    }

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(appComponent).build()

    companion object {
        lateinit var instance: ContactApplication

        val sharedPreferencesHelper: SwipePrefs
            get() = instance.sharedPreferencesHelper
    }
}
