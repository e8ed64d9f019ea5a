/*
 * Seeds the recycle bin through the app's own dependency graph, opens RecyclerBinActivity, and
 * goes through the toolbar popup into selection mode. It then deletes the entry with
 * processSelection and the confirmation dialog. waitUntil polls so that background database work
 * and main-looper updates can meet. The database singleton is cleared before the graph is read, so
 * the repository and the insert use the database of the current application, and that database is
 * closed at the end.
 */
package settings

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.calllog.ContactRepository
import app.calllog.dao.getAllList
import app.calllog.dao.insertAll
import app.di.SingletonComponentImpl
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.RecyclerBinActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Recycle bin: a binned contact is listed, and deleting it for good (after confirming) empties the bin. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {
    /**
     * Checks every 20 ms for up to 5000 ms, about 250 rounds, and idles the main looper each
     * round. The final assertTrue fails the test if the condition never held.
     */
    private fun waitUntil(check: () -> Boolean) {
        // The bin is read and written on the database's own threads; the screen updates on the main looper.
        val end = System.currentTimeMillis() + 5000
        // The check runs first, so a condition that already holds costs no waiting.
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(check())
    }

    @Test
    fun deletingTheSelectedEntryEmptiesTheBin() {
        MainDataBase.INSTANCE = null // one database per process; each test has a new application
        // The cast to the generated component exposes the graph's providers, which are used here
        // to reach the repository and the database.
        val graph = (RuntimeEnvironment.getApplication() as ContactApplication).generatedComponent() as SingletonComponentImpl
        // Bin entries are inserted and read back through this repository's favoriteDao.
        val repo = graph.dataSourcesProvider.get() as ContactRepository
        val ann = ContactModel(contactId = 7, contactName = "Ann", defaultPhoneNumber = "555")
        // runBlocking waits for the suspending insert. The entry wraps contact 7 and stores the
        // current time in milliseconds as a string.
        runBlocking { repo.favoriteDao.insertAll(listOf(RecycleBinModel(ann.contactId, ann, System.currentTimeMillis().toString()))) }

        val activity = Robolectric.buildActivity(RecyclerBinActivity::class.java).setup().get()
        // Exactly one entry, the seeded one, must be loaded before the menu is used.
        waitUntil { activity.binItems.size == 1 }
        // The menu's popup: its Select entry has its word and starts selection.
        activity.binding.toolbar.menu.performIdentifierAction(R.id.more_item_recycler, 0)
        val select = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_select)
        assertEquals(activity.getString(R.string.recent_select), select.text.toString())
        select.performClick()
        // Clicking Select turns on the adapter's selection mode, which the selection call below
        // relies on.
        assertTrue(activity.commonAdapter.selectionMode)
        // Passes the first item at position 0 as the selection, which opens the confirmation
        // dialog clicked next.
        activity.processSelection(arrayListOf(activity.binItems[0]), 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm_yes).performClick()
        // Both the stored rows and the screen's list must be empty. runBlocking inside the lambda
        // reads the DAO again on every poll.
        waitUntil { runBlocking { repo.favoriteDao.getAllList() }.isEmpty() && activity.binItems.isEmpty() }
        (graph.databaseProvider.get() as MainDataBase).close()
    }
}
