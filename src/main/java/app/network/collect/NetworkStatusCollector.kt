/*
 * Feeds network state into a producer scope by adding a listener to a shared tracker. The producer
 * stays suspended until its channel closes, and then TrackerCallbackBlock runs with the tracker
 * and this listener.
 */
package app.network.collect

import app.work.WorkLogger
import vc.awaitClose
import xc.ProducerScope

class NetworkStatusCollector(private val tracker: TrackerHolder) {

    suspend fun ProducerScope<Any?>.collectNetworkStatus() {
        val listener = TrackerListener(tracker, this)
        val networkTracker = tracker.tracker
        // Holding the tracker's lock makes the add and the size check one step, so two collectors
        // arriving together cannot both see size 1 and start tracking twice.
        synchronized(networkTracker.lock) {
            if (networkTracker.listeners.add(listener)) {
                // The first listener starts tracking with a fresh state.
                if (networkTracker.listeners.size == 1) {
                    networkTracker.currentState = networkTracker.readState()
                    WorkLogger.get()
                    networkTracker.startTracking()
                }
                listener.onStateChanged(networkTracker.currentState)
            }
        }

        awaitClose(TrackerCallbackBlock(tracker, 0, listener))
    }
}
