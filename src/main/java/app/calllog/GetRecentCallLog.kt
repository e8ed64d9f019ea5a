package app.calllog

import app.calllog.dao.getRecentCallById
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel

/** Reads one stored call by its call-log id (the call the per-number history was opened from). */
class GetRecentCallLog(
    private val repository: ContactRepository,
    private val callId: Long,
) {
    suspend operator fun invoke(): RecentCallLogModel? = repository.callLogDao.getRecentCallById(callId)
}
