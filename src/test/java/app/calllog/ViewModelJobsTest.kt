/*
 * Seeds the application's database through its DAOs, then checks jobs that run over the repository
 * taken from the same dependency graph: dialer search by keypad letters and by number, that a
 * cleared search is not replaced by an earlier query when the contacts change, and the purge of
 * old recycle-bin entries. The class fields fetch the graph first, then the database and the
 * repository from it, so each test reads the stores it wrote. The jobs answer asynchronously, so
 * each step polls with await until the repository or view model shows the expected state.
 */
package app.calllog

import android.os.Looper
import app.di.SingletonComponentImpl
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import app.calllog.dao.insertAll
import app.tasks.DialerViewModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity
import items.ContactRow
import items.RecycleBinItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.MainRepository

/** Jobs on the repository of the application's graph, with rows already stored. */
@RunWith(RobolectricTestRunner::class)
class ViewModelJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Clears MainDataBase.INSTANCE before the next field asks the graph for the database, so that
     * step does not pick up an instance held in that field from an earlier test.
     */
    private val graph = (context as ContactApplication).generatedComponent().also { MainDataBase.INSTANCE = null } as SingletonComponentImpl
    private val db = graph.databaseProvider.get() as MainDataBase
    private val repo = graph.dataSourcesProvider.get() as ContactRepository


    /**
     * Builds a contact whose raw and contact ids are the same and which has a single number; for
     * example, contact(2, "Bob", "777") gives Bob with the one number 777.
     */
    private fun contact(id: Long, name: String, number: String) = ContactModel(rawContactId = id, contactId = id, contactName = name,
        contactPhoneNumbersWithLabel = listOf(NumberEntity(rawId = id, contactId = id, number = number)))

    /**
     * Polls up to 200 times. Each round runs the main looper's pending work, reads the value and
     * returns it once done accepts it, or else sleeps 50 ms. The wait therefore lasts about 10 s
     * before the AssertionError reports the last value read.
     */
    private fun <T> await(what: String, read: () -> T, done: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (done(it)) return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what: ${read()}")
    }

    @Test
    fun dialerSearchFindsContactsByNameKeysAndNumber() {
        runBlocking { db.contactDao.insertAll(listOf(contact(1, "Ann", "555-1234"), contact(2, "Bob", "777"))) }
        val viewModel = DialerViewModel(graph.gatewayProvider.get() as MainRepository)
        // The search runs over the repository's contacts, so both stored rows must reach
        // contactsState before searching.
        await("contacts", { repo.contactsState.value.size }) { it == 2 }
        // "266" is A-N-N on the keypad.
        viewModel.search("266")
        // searchState pairs the result list with its query. Waiting for the query 266 skips any
        // state left from before the call. Only Ann matches: B-O-B spells 262, and neither number
        // holds 266.
        val byKeys = await("search", { viewModel.searchState.value as Pair<*, *> }) { it.second == "266" }
        assertEquals(listOf("Ann"), (byKeys.first as List<*>).map { (it as ContactRow).contact.contactName })
        viewModel.search("77")
        // "77" matches Bob through his number 777. Ann gives 266 by name and 555-1234 by number,
        // so she drops out.
        val byNumber = await("search", { viewModel.searchState.value as Pair<*, *> }) { it.second == "77" }
        // The expected row pairs the contact as the repository holds it with the number that
        // matched, rather than the model built by contact().
        assertEquals(listOf(ContactRow(repo.contactsState.value.first { it.contactName == "Bob" }, "777")), byNumber.first)
    }

    @Test
    fun anEarlierSearchDoesNotOverwriteTheNewerOneWhenContactsChange() {
        runBlocking { db.contactDao.insertAll(listOf(contact(1, "Ann", "555-1234"))) }
        val viewModel = DialerViewModel(graph.gatewayProvider.get() as MainRepository)
        await("contacts", { repo.contactsState.value.size }) { it == 1 }
        viewModel.search("266")
        await("search", { viewModel.searchState.value as Pair<*, *> }) { it.second == "266" }
        // The input is cleared; then the contacts change.
        viewModel.search("")
        await("cleared search", { viewModel.searchState.value as Pair<*, *> }) { it.second == "" }
        // Anna also spells 2662 on the keypad, so rerunning the old 266 search on this change
        // would put 266 back into searchState.
        runBlocking { db.contactDao.insertAll(listOf(contact(2, "Anna", "888"))) }
        await("contacts", { repo.contactsState.value.size }) { it == 2 }
        // Gives a late search about a second (20 rounds of idle plus 50 ms) to land before
        // checking that the cleared query still holds.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertEquals("", (viewModel.searchState.value as Pair<*, *>).second)
    }

    @Test
    fun purgeDeletesRecycleBinEntriesOlderThanThePeriod() {
        val now = System.currentTimeMillis()
        // Old was moved to the bin 31 days ago and New one minute ago, with both times stored as
        // strings. The 31L keeps the product in Long, since 31 × 24 × 60 × 60 × 1000 =
        // 2,678,400,000 ms is past Int's range.
        runBlocking {
            db.recycleBinDao.insertAll(listOf(
                RecycleBinModel(1, contact(1, "Old", "1"), (now - 31L * 24 * 60 * 60 * 1000).toString()),
                RecycleBinModel(2, contact(2, "New", "2"), (now - 60_000).toString())))
        }
        // favoritesFlow is read here as the recycle bin's contents; both rows must be there before
        // the purge runs.
        await("bin", { repo.favoritesFlow.value }) { it.size == 2 }
        // CleanupWorker launches it on the IO dispatcher.
        Thread { PurgeOldRecycleBin(repo, null).invokeSuspend(Unit) }.apply { start(); join() }
        // Only the entry older than the purge period should go, leaving New.
        val left = await("purged bin", { repo.favoritesFlow.value }) { it.size == 1 }
        assertEquals("New", (left.single() as RecycleBinItem).recycleBinModel.trashModel.contactName)
    }
}
