package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services

import android.telecom.InCallService
import app.calling.CallHandler
import app.calling.CallNotifier
import app.calling.SwipePrefs
import app.di.SingletonComponentImpl
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of CallService: before the service starts, its fields are filled from the application's
 * singleton component (the call contact manager, the call notification and the settings).
 */
abstract class InCallServiceBase : InCallService() {
    private var injected = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    protected fun inject() {
        if (injected) return
        injected = true
        val component = (application as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl
        val service = this as CallService
        service.callAudioHelper = component.callContactManagerProvider.get() as CallHandler
        service.callNotificationManager = component.contactManagerProvider.get() as CallNotifier
        service.sharedPreferencesHelper = component.sharedPreferencesHelperProvider.get() as SwipePrefs
        service.callSettingsHelper = component.sharedPreferencesHelperProvider.get() as SwipePrefs
    }
}
