/*
 * Builds the Room database directly, with the given migrations and under the plain Application
 * class, and exercises the DAOs against it. One test checks that the sync-time table also stores
 * quick-decline messages without those rows showing up among the sync times. The other inserts two
 * contacts and goes through numbers, emails, favourites, number search, calls, speed dial and the
 * recycle bin, reading back each write. Each test instance builds its own database and closes it
 * afterwards.
 */
package app.calllog

import androidx.room.Room
import app.calllog.dao.*
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecycleBinModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.StatusEntityTime
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.EmailEntity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The database as SingletonProvider id 3 builds it, through the DAO methods the repository calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DaoRoundTripTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MainDataBase::class.java, "contact_database")
        .addMigrations(DaoConstants.defaultOptions).build()

    @After fun close() = db.close()

    /**
     * The raw contact id and the contact id take the same value, and the contact gets one number
     * labelled Mobile.
     */
    private fun contact(id: Long, name: String, number: String) = ContactModel(
        rawContactId = id, contactId = id, contactName = name,
        contactPhoneNumbersWithLabel = listOf(NumberEntity(rawId = id, contactId = id, number = number, label = "Mobile")))

    @Test
    fun quickDeclineMessagesShareTheSyncTimeTableWithoutBeingSyncTimes() = runBlocking {
        // This is a sync-time row: contact time 100 and no recent-call time.
        db.currentTimeDao.insert(StatusEntityTime(currentTimeForContactItem = 100L, currentTimeForRecentCall = null))
        // This is a message row in the same table, with both times null and the text in the fourth
        // field.
        db.currentTimeDao.insert(StatusEntityTime(0, null, null, "Can't talk now"))
        // The contacts sync reads its last time from list(): a message row must not end it.
        assertEquals(listOf(100L), db.currentTimeDao.list().map { it.currentTimeForContactItem })
        // messages() is a Flow, and first() takes its current list.
        assertEquals(listOf("Can't talk now"), db.currentTimeDao.messages().first())
        db.currentTimeDao.deleteMessage("Can't talk now")
        assertEquals(emptyList<String>(), db.currentTimeDao.messages().first())
    }

    @Test
    fun contactsCallsSpeedDialAndBinRoundTrip() = runBlocking {
        val contacts = db.contactDao
        contacts.insertAll(listOf(contact(1, "Ann", "555-1234"), contact(2, "Bob", "777")))
        // The email is attached to contact 1 only, so Bob has none.
        contacts.updateEmails(listOf(EmailEntity(contactId = 1, email = "ann@x.org")), 1)
        // Marks contact 1 as a favourite, which isFavorite reads back below.
        contacts.updateFavorite(1, 1)

        assertEquals(2, contacts.countContacts())
        // single() fails unless the filter returns exactly one contact.
        val ann = contacts.getContactsFilteredByIds(listOf(1)).single()
        assertEquals("555-1234", ann.contactPhoneNumbersWithLabel.single().number)
        assertEquals("ann@x.org", ann.contactEmailAddressesWithLabel.single().email)
        assertTrue(contacts.isFavorite(1))
        // Even after updateEmails, contact 1's default email is still empty.
        assertTrue(contacts.isDefaultEmailEmpty(1))
        // The query 5551 is not a substring of 555-1234 but is one of 5551234, so Ann is found
        // only when dashes are ignored. Bob's 777 does not match.
        assertEquals(listOf("Ann"), contacts.findContactsByNumberIgnoringDashes("5551").map { it.contactName })
        assertEquals(listOf("Ann", "Bob"), contacts.observeContactList().first().map { it.contactName })

        db.recentCallDao.insertAll(listOf(
            RecentCallLogModel(7, "", "Ann", "555-1234", "MISSED_CALLS", "2000", "0", "", "5551234"),
            RecentCallLogModel(8, "", "Bob", "777", "INCOMING_CALLS", "3000", "12", "", "777")))
        // Call 8, with date 3000, comes before call 7, with date 2000.
        assertEquals(listOf(8L, 7L), db.recentCallDao.observeRecentCalls().first().map { it.recentCallId })
        // readLast gives 777, the number of call 8.
        assertEquals("777", db.recentCallDao.readLast())
        assertEquals("Bob", db.recentCallDao.getRecentCallById(8)?.recentCallName)
        // The lookup takes the number as stored with its dash, 555-1234, not the last field's
        // 5551234.
        assertEquals(7L, db.recentCallDao.recentCallByPhoneNumber("555-1234").first()?.recentCallId)

        db.speedDialDao.saveSpeedDial(SpeedDial(2, ann))
        // The contact read back equals the ann passed in, so the whole model survives the
        // speed-dial table.
        assertEquals(ann, db.speedDialDao.getAll().first().single().contactModel)
        // Deleting by the same contact model empties the table.
        db.speedDialDao.deleteByContact(ann)
        assertTrue(db.speedDialDao.getAllList().isEmpty())

        db.recycleBinDao.insertAll(listOf(RecycleBinModel(1, ann, "100")))
        // The bin row carries the same contact model, and deleteRestoredContact removes the row by
        // that model.
        assertEquals(ann, db.recycleBinDao.getAllFromRecycleBin().first().single().trashModel)
        db.recycleBinDao.deleteRestoredContact(ann)
        assertTrue(db.recycleBinDao.getAllList().isEmpty())
    }
}
