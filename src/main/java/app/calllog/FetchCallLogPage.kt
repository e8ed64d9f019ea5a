package app.calllog

import app.calllog.dao.updateFavorite

class FetchCallLogPage(
    private val repo: ContactRepository,
    private val timestamp: Long,
    private val limit: Int
) {
    suspend operator fun invoke() {
        // Passes the two values to contactDao.updateFavorite (value, then contact id).
        repo.contactDao.updateFavorite(limit, timestamp)
    }
}
