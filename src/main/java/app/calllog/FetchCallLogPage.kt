package app.calllog

class FetchCallLogPage(
    private val repo: ContactRepository,
    private val timestamp: Long,
    private val limit: Int
) {
    suspend operator fun invoke() {
        // Passes the timestamp and page size unchanged to contactDao.update.
        repo.contactDao.update(timestamp, limit)
    }
}
