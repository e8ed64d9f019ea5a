/*
 * Checks search over contacts and calls stored in the app's database, both through the search
 * activity and through the lookup queries and the result merger called on their own. store() fills
 * the database before anything reads it. The queries return flows, and first() takes their current
 * result.
 */
package search

import android.os.Looper
import android.view.View
import app.calllog.RepositoryHolder
import app.calllog.dao.insertAll
import app.calllog.dao.loadAllContactsMatching
import app.calllog.dao.loadContactsByName
import app.calllog.dao.loadContactsByNumber
import app.calllog.dao.loadRecentCallsByNumber
import app.callhistory.listeners.SearchResultsMerger
import app.di.SingletonComponentImpl
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SearchActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity
import items.ContactItem3
import items.GroupedContactItem
import items.HeaderItem3
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await

/** The search screen: stored contacts and calls found as the user types. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The database singleton is cleared when the test instance is built, so this test does not see
     * rows from other tests.
     */
    private val graph = (context as ContactApplication).generatedComponent().also { MainDataBase.INSTANCE = null } as SingletonComponentImpl
    private val db = graph.databaseProvider.get() as MainDataBase


    private fun contact(id: Long, name: String, number: String) = ContactModel(rawContactId = id, contactId = id, contactName = name,
        contactPhoneNumbersWithLabel = listOf(NumberEntity(rawId = id, contactId = id, number = number)))

    /**
     * The date strings set the calls' order: call 7 at 2000, call 8 at 3000 and call 9 at 4000.
     */
    private fun call(id: Long, name: String, number: String, date: String) =
        RecentCallLogModel(id, "", name, number, "INCOMING_CALLS", date, "0", "", number)

    /** Lets the main thread run (and its clock move on) until done, or about ten seconds. */
    private fun store() = runBlocking {
        db.contactDao.insertAll(listOf(contact(1, "Ann", "5551234"), contact(2, "Bob", "777")))
        // Ann has calls 7 and 8 on one number, and Bob has call 9 on another.
        db.recentCallDao.insertAll(listOf(call(7, "Ann", "5551234", "2000"), call(8, "Ann", "5551234", "3000"), call(9, "Bob", "777", "4000")))
    }

    @Test
    fun typingANameShowsItsContactAndItsCalls() {
        store()
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // The lowercase "ann" still finds Ann, so the match ignores case.
        activity.etSearch.setText("ann")
        // Header + Ann, header + one row for Ann's two calls.
        await { activity.searchContactAdapter.itemCount == 4 }
        assertEquals(4, activity.searchContactAdapter.itemCount)
        assertEquals(View.VISIBLE, activity.rvSearch.visibility)
        assertEquals(View.GONE, activity.noData.visibility)

        // After clearing, both the list and the no-data view are hidden, not just the list
        // emptied.
        activity.clearSearch()
        await { activity.searchContactAdapter.itemCount == 0 }
        assertEquals(View.GONE, activity.rvSearch.visibility)
        assertEquals(View.GONE, activity.noData.visibility)
    }

    /**
     * The test body is the runBlocking expression. Its last statement is an assertion, so it
     * yields Unit, as a JUnit test method needs.
     */
    @Test
    fun lettersSearchNamesDigitsSearchNumbersAndCallsGroupByNumber() = runBlocking {
        store()
        val search = graph.databaseDaoProvider.get() as RepositoryHolder
        // "an" matches Ann's name and "5551" the start of Ann's number 5551234, while "bo" finds
        // Bob through loadAllContactsMatching.
        assertEquals(listOf("Ann"), search.loadContactsByName("an").first().map { it.contactName })
        assertEquals(listOf("Ann"), search.loadContactsByNumber("5551").first().map { it.contactName })
        assertEquals(listOf("Bob"), search.loadAllContactsMatching("bo").first().map { it.contactName })
        // Only Ann's calls contain 555, and they come newest first: 8 (at 3000) before 7 (at
        // 2000).
        val calls = search.loadRecentCallsByNumber("555").first()
        assertEquals(listOf(8L, 7L), calls.map { it.recentCallId })

        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Name matches and call matches are merged, each under its own header.
        val rows = SearchResultsMerger(activity).invoke(search.loadContactsByName("ann").first(), calls)
        assertEquals(listOf(HeaderItem3::class, ContactItem3::class, HeaderItem3::class, GroupedContactItem::class), rows.map { it::class })
        // One row per number: its latest call and how many calls matched.
        val grouped = (rows[3] as GroupedContactItem).groupedContact
        assertEquals(8L, grouped.recentCall.recentCallId)
        assertEquals(2, grouped.count)
    }
}
