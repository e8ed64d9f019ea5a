package viewmodels

import android.app.Application
import android.telephony.PhoneNumberUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.calllog.dao.observeRecentCalls
import app.di.GeneratedApplication
import app.di.SingletonComponentImpl
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import kotlinx.coroutines.flow.map

/**
 * View model of the post-call summary: the stored calls with the number of the call that just
 * ended, newest first, re-read whenever the call log table changes.
 */
class CallCompleteViewModel(application: Application) : AndroidViewModel(application) {

    fun callLogs(number: String): LiveData<List<RecentCallLogModel>> {
        val component = (getApplication<Application>() as GeneratedApplication).generatedComponent() as SingletonComponentImpl
        val database = component.databaseProvider.get() as MainDataBase
        return database.recentCallDao.observeRecentCalls()
            .map { calls -> calls.filter { PhoneNumberUtils.compare(it.recentCallNumber, number) } }
            .asLiveData()
    }
}
