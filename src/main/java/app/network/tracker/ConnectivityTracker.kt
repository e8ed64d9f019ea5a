/*
 * Tracks connectivity for NetworkTracker: the current state is read from the ConnectivityManager,
 * and changes arrive through one default-network callback registered while tracking runs.
 */
package app.network.tracker

import android.content.Context
import android.net.ConnectivityManager
import b3.ConnectivityApi21
import b3.ConnectivityApi24
import d3.TaskExecutor
import app.work.WorkLogger

class ConnectivityTracker(context: Context, taskExecutor: TaskExecutor) :
    NetworkTracker(context, taskExecutor) {
    val mConnectivityManager: ConnectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * One callback instance is created per tracker, so stopTracking unregisters the same object
     * that startTracking registered.
     */
    val mNetworkCallback = ConnectivityCallback(this, 0)

    override fun readState(): Any? {
        return getActiveNetworkState(mConnectivityManager)
    }

    /**
     * IllegalArgumentException and SecurityException from registering are caught, so a rejected or
     * denied registration leaves tracking off instead of reaching the collector.
     */
    override fun startTracking() {
        try {
            WorkLogger.get()
            ConnectivityApi24.registerDefaultNetworkCallback(
                mConnectivityManager,
                mNetworkCallback
            )
        } catch (e: IllegalArgumentException) {
            WorkLogger.get()
        } catch (securityException: SecurityException) {
            WorkLogger.get()
        }
    }

    /**
     * Unregistering is guarded the same way, for example when the callback was never registered
     * because startTracking failed.
     */
    override fun stopTracking() {
        try {
            WorkLogger.get()
            ConnectivityApi21.unregisterNetworkCallback(
                mConnectivityManager,
                mNetworkCallback
            )
        } catch (e: IllegalArgumentException) {
            WorkLogger.get()
        } catch (securityException: SecurityException) {
            WorkLogger.get()
        }
    }
}
