package app.calling

import android.app.NotificationManager
import android.content.Context

class CallNotifier(
    context: Context,
    call: SwipePrefs,
    screenResolver: CallHandler
) {
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * One constant id, shared by every instance.
     */
    private val notificationId = 1001

}
