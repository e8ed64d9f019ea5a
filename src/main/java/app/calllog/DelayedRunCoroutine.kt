/*
 * Syncs permission state, then posts the action to the main thread two seconds later without
 * waiting for it.
 */
package app.calllog

import android.os.Handler
import android.os.Looper

suspend fun ContactRepository.DelayedRunCoroutine (action: (Any?)->Unit) {
    syncPermissionState()
    Handler(Looper.getMainLooper())
        .postDelayed(ActionRunnable(action, 1),2000)
}
