/*
 * Feeds each speed-dial list from speedDialDao to repo.speedDialFlowCollector with remove = false;
 * collectLatest cancels an unfinished handler when a newer list arrives.
 */
package app.calllog

import app.calllog.dao.*

import kotlinx.coroutines.flow.collectLatest

class CollectSpeedDials(
    private val repo: ContactRepository
) {
    suspend operator fun invoke() {
        // Emits again whenever the SpeedDialTN table changes
        repo.speedDialDao.getAll().collectLatest {
            repo.speedDialFlowCollector(it, remove = false)
        }
    }
}
