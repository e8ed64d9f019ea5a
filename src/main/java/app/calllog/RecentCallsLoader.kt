/*
 * Reads every stored recent call from callLogDao, then builds a selection that excludes those ids
 * from the system call log. It hands the call-log URI, that selection, the id list and a
 * seven-column projection to RecyclerBinComponent on the default dispatcher.
 */
package app.calllog

import app.calllog.dao.*

import android.provider.CallLog
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import kotlinx.coroutines.withContext

suspend fun recentCallsLoader(repository: ContactRepository) {
    val callHistory = ArrayList<RecentCallLogModel>()
    // This DAO read runs on the caller's dispatcher, before the switch to the default dispatcher
    // below.
    val recentCalls = repository.callLogDao.getAllRecentCalls()
    val idList = recentCalls.map { it.recentCallId.toString() }
    // Stored ids 4 and 9 give "_id NOT IN (4,9)"; the ids come from numeric recentCallId values.
    val selection = CallLog.Calls._ID + " NOT IN (" + idList.joinToString(",") + ")"
    val uri = CallLog.Calls.CONTENT_URI
    withContext(repository.dispatchers.defaultDispatcher) {
        val recyclerBinComponent = RecyclerBinComponent(
            context=repository.context,
            uri,
            repository = repository,
            selection = selection,
            callHistory = callHistory,
            idToDelete = idList,
            selections = null,
            proj = arrayOf(
                CallLog.Calls._ID,
                CallLog.Calls.NUMBER,
                CallLog.Calls.TYPE,
                CallLog.Calls.DATE,
                CallLog.Calls.DURATION,
                CallLog.Calls.CACHED_NAME,
                CallLog.Calls.CACHED_PHOTO_URI
            )
        )
    }

}
