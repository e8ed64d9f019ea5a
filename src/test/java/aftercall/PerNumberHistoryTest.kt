/*
 * Opens the per-number call history activity with the extras the after-call rows pass, and checks
 * that its list holds only the stored calls of that number. Before the activity exists,
 * DeviceDataProvider serves both the contacts and the call-log authority, permissions are granted,
 * and the language preference is set. Three calls are stored in the app's database: two of 5551234
 * and one of 777. The list fills asynchronously, so the test polls the main looper until the two
 * expected rows appear or the rounds run out.
 */
package aftercall

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.CallLog
import android.provider.ContactsContract
import app.calllog.dao.insertAll
import app.di.SingletonComponentImpl
import app.items.RecentCallItem
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecentCallsActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import devicedata.DeviceDataProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The per-number call history, opened as the after-call rows open it, lists the stored calls of that number only. */
@RunWith(RobolectricTestRunner::class)
class PerNumberHistoryTest {
    private val context = RuntimeEnvironment.getApplication()
    private val graph = (context as ContactApplication).generatedComponent().also { MainDataBase.INSTANCE = null } as SingletonComponentImpl
    private val db = graph.databaseProvider.get() as MainDataBase


    @Test
    fun listsTheStoredCallsOfTheNumber() {
        // The same provider class answers both the contacts authority and the call-log authority.
        Robolectric.setupContentProvider(DeviceDataProvider::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(DeviceDataProvider::class.java, CallLog.AUTHORITY)
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE)
        // commit writes synchronously, so the language value is stored before the activity is
        // built.
        context.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).edit().putString("languageKey", "en").commit()
        runBlocking {
            // Ids 7 and 8 share the number 5551234. Id 9 belongs to 777 and must not appear.
            db.recentCallDao.insertAll(listOf(
                RecentCallLogModel(7, "", "Ann", "5551234", "MISSED_CALLS", "1000000000000", "0", "", "5551234"),
                RecentCallLogModel(8, "", "Ann", "5551234", "INCOMING_CALLS", "1000090000000", "12", "", "5551234"),
                RecentCallLogModel(9, "", "Bob", "777", "INCOMING_CALLS", "1000090000000", "5", "", "777")))
        }

        // As RecentContactClickListener opens it: the number, the call's id, and isFrom 113.
        val intent = Intent(context, RecentCallsActivity::class.java)
            .putExtra("recentCallModel", "5551234").putExtra("recentCallId", 7L).putExtra("isFrom", 113)
        val activity = Robolectric.buildActivity(RecentCallsActivity::class.java, intent).setup().get()
        // The recentCallId of 7L from the extras becomes the view model's selected call.
        assertEquals(7L, activity.viewModel.selectedCall.recentCallId)

        // Only RecentCallItem entries count as rows. Other kinds of list entry are left out.
        fun rows() = activity.recentCallLogsActivityAdapter.currentList.filterIsInstance<RecentCallItem>()
        // The loop runs up to 100 rounds. Each round advances the main looper by 100 ms of shadow
        // time and sleeps 20 ms of real time, giving about 2 s of real waiting in all. If two rows
        // never appear, the loop just ends and the assertion below fails.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (rows().size == 2) break
            Thread.sleep(20)
        }
        // Sorting the ids makes the check independent of list order. Calls 7 and 8 must both be
        // present, and 9 must not.
        assertEquals(listOf(7L, 8L), rows().map { it.recentCallLog.recentCallId }.sorted())
    }
}
