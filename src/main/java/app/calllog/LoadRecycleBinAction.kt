/*
 * Collects recycle-bin lists from favoriteDao and constructs a ProcessRecycleBinWorker for each
 * one on the default dispatcher, cancelling an unfinished pass when newer data arrives.
 */
package app.calllog

import app.calllog.dao.*

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class LoadRecycleBinAction(
    private val repository: ContactRepository
) {

    suspend operator fun invoke() {

        repository.favoriteDao.getAllFromRecycleBin().collectLatest { cacheList ->

            withContext(repository.dispatchers.defaultDispatcher) {

                ProcessRecycleBinWorker(repository, cacheList)
            }
        }
    }
}
