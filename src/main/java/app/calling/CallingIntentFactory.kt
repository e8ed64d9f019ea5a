package app.calling

import android.content.Context
import android.content.Intent

/** The intent that opens the in-call screen (CallingActivity) from the service, the notification or a receiver. */
object CallingIntentFactory {
    @JvmStatic
    fun create(context: Context): Intent =
        Intent().setClassName(context, "com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity")
            // Started from a service or receiver, so it needs a task of its own.
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
