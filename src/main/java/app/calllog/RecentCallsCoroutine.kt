/*
 * Collects callLogDao's recent-calls flow, giving each latest emission to RecentCallsCollector
 * until cancelled.
 */
package app.calllog

import app.calllog.dao.*

import kotlinx.coroutines.flow.collectLatest

suspend fun ContactRepository.RecentCallsCoroutine() {
    callLogDao.observeRecentCalls()
        .collectLatest { RecentCallsCollector(it) }
}
