/*
 * Builds the app's dependency graph over device data served by DeviceDataProvider, and checks that
 * the repository's flows reflect contacts, calls, speed dial, deletions and restores. setUp
 * registers the provider for the contacts and call-log authorities and grants permissions. It then
 * writes two contacts and three calls, clears the database singleton, and fetches the database,
 * the repository and the main repository from the graph. Tests poll the repository's state flows
 * with a local await that idles the main looper between reads. Suspend work runs on the IO
 * dispatcher through runJob while the looper keeps being idled.
 */
package app.calllog

import android.Manifest
import android.content.ContentProviderOperation
import android.content.ContentValues
import android.os.Looper
import android.provider.CallLog
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import app.di.SingletonComponentImpl
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity
import devicedata.DeviceDataProvider
import items.BlockedNumberListItem
import items.ContactItem
import items.DateHeaderItem
import items.GroupedContactItem
import items.RecycleBinItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.MainRepository

/**
 * The repository as the application's graph builds it (SingletonProvider ids 3, 5 and 8), fed from
 * the stand-in contacts and call-log providers.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RepositorySyncTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * These are set in setUp from the graph, and every test reads them only after setUp.
     */
    private lateinit var db: MainDataBase
    private lateinit var repo: ContactRepository
    private lateinit var main: MainRepository

    @Before
    fun setUp() {
        // The providers and their data are in place before the graph is built, so the repository
        // starts against this data.
        Robolectric.setupContentProvider(DeviceDataProvider::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(DeviceDataProvider::class.java, CallLog.AUTHORITY)
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CALL_LOG)
        // Ann is starred and has an email, while Bob has neither. The favourites and email checks
        // rely on this.
        addDeviceContact("Ann", "555-1234", "ann@x.org", starred = 1)
        addDeviceContact("Bob", "777", null, starred = 0)
        // Two missed calls of 555-1234 fall 100,000 ms apart on the same day, and Bob's incoming
        // call is much earlier. Together they make the four rows of the call-log test.
        addDeviceCall("555-1234", CallLog.Calls.MISSED_TYPE, 1_700_000_000_000)
        addDeviceCall("555-1234", CallLog.Calls.MISSED_TYPE, 1_700_000_100_000)
        addDeviceCall("777", CallLog.Calls.INCOMING_TYPE, 1_600_000_000_000)
        MainDataBase.INSTANCE = null // one database per process; each test has a new application
        val graph = (context as ContactApplication).generatedComponent() as SingletonComponentImpl
        db = graph.databaseProvider.get() as MainDataBase
        repo = graph.dataSourcesProvider.get() as ContactRepository
        main = graph.gatewayProvider.get() as MainRepository
    }


    private fun addDeviceContact(name: String, number: String, email: String?, starred: Int) {
        // Op 0 inserts the raw contact. Each data row takes its RAW_CONTACT_ID from op 0's result
        // through withValueBackReference.
        val ops = arrayListOf(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).withValue(ContactsContract.RawContacts.STARRED, starred).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.DISPLAY_NAME, name).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, number).withValue(Phone.TYPE, Phone.TYPE_MOBILE).build())
        // Only contacts given an email get an email data row.
        if (email != null) {
            ops += ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Email.CONTENT_ITEM_TYPE).withValue(Email.ADDRESS, email).withValue(Email.TYPE, Email.TYPE_HOME).build()
        }
        // applyBatch runs the ops in list order, so the back references to op 0 resolve.
        context.contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
    }

    private fun addDeviceCall(number: String, type: Int, date: Long) {
        context.contentResolver.insert(CallLog.Calls.CONTENT_URI, ContentValues().apply {
            // Every stored call lasts 5 seconds.
            put(CallLog.Calls.NUMBER, number); put(CallLog.Calls.TYPE, type); put(CallLog.Calls.DATE, date); put(CallLog.Calls.DURATION, 5)
        })
    }

    /**
     * Makes up to 200 tries. Each try idles the main looper, reads, and returns the value once it
     * is non-null and done holds; otherwise it sleeps 50 ms, for about 10 s in all. A null read is
     * retried, not tested. On timeout, the message shows a fresh read.
     */
    private fun <T> await(what: String, read: () -> T?, done: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { if (done(it)) return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what: ${read()}")
    }

    /** Runs a job off the main thread, idling the main looper meanwhile (the job may switch to Main). */
    private fun runJob(job: suspend () -> Unit) {
        // Runs on the IO dispatcher, so the test thread stays free to idle the main looper.
        val done = GlobalScope.async(Dispatchers.IO) { job() }
        // Polls for completion while idling the looper. Robolectric runs main-looper tasks on the
        // test thread only when it is idled, so a job that switches to Main would otherwise never
        // resume.
        await("job", { done.isCompleted }) { it }
        // The job has completed by now. await rethrows any exception it ended with, so a failing
        // job fails the test.
        runBlocking { done.await() }
    }

    /**
     * Drops header rows and keeps only contact models.
     */
    private fun contactRows() = repo.contactsFlow.value.filterIsInstance<ContactItem>().map { it.contact }

    @Test
    fun syncsContactsWithNumbersEmailsAndFavourites() {
        // Waits for the count, for numbers on every contact and for at least one email, so the
        // checks below read both contacts complete.
        val contacts = await("contacts", ::contactRows) { it.size == 2 && it.all { c -> c.contactPhoneNumbersWithLabel.isNotEmpty() } && it.any { c -> c.contactEmailAddressesWithLabel.isNotEmpty() } }
        val ann = contacts.first { it.contactName == "Ann" }
        assertEquals("555-1234", ann.contactPhoneNumbersWithLabel.single().number)
        assertEquals("ann@x.org", ann.contactEmailAddressesWithLabel.single().email)
        // Starred contacts come first, under the Favorites header; then the letter sections.
        val rows = repo.contactsFlow.value
        // Header rows are BlockedNumberListItem objects with a title. Since starred Ann is listed
        // under Favorites, the next header is B, not A.
        assertEquals("Favorites", (rows[0] as BlockedNumberListItem).title)
        assertEquals("Ann", (rows[1] as ContactItem).contact.contactName)
        assertEquals("B", (rows[2] as BlockedNumberListItem).title)
    }

    @Test
    fun importsCallLogGroupedByDate() {
        // Starts the call-log import, and rows appear in callLogsFlow asynchronously.
        main.refreshIfEnabled()
        // The four rows are a header, the grouped pair of missed calls, a header, and Bob's call.
        val rows = await("call rows", { repo.callLogsFlow.value }) { it.size == 4 }
        // Two days, newest first; the two missed calls of one number on one day form one group.
        assertTrue(rows[0] is DateHeaderItem && rows[2] is DateHeaderItem)
        val grouped = (rows[1] as GroupedContactItem).groupedContact
        assertEquals("555-1234", grouped.recentCall.recentCallNumber)
        assertEquals("MISSED_CALLS", grouped.recentCall.recentCallType)
        assertEquals(2, grouped.count)
    }

    @Test
    fun perNumberHistoryKeepsTheCallsOfOneNumber() {
        main.refreshIfEnabled()
        // All three device calls must be in the state before the per-number lookup starts.
        await("calls", { repo.callLogsState.value }) { it.size == 3 }
        val search = GlobalScope.async(Dispatchers.IO) { DeleteCallLogAction(repo, "5551234").invoke() }
        // The lookup's result is read from main.recentCallUpdates and cast to a list. Its two
        // entries must be Ann's calls.
        val calls = await("calls of 555-1234", { main.recentCallUpdates.value as List<*> }) { it.size == 2 }
        // The lookup was given 5551234 without a dash, yet it must return calls stored as
        // 555-1234.
        assertTrue(calls.all { (it as com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel).recentCallNumber == "555-1234" })
        // The async lookup is cancelled once its result has been read.
        search.cancel()
    }

    @Test
    fun savesSpeedDial() {
        val ann = await("contacts", ::contactRows) { it.size == 2 }.first { it.contactName == "Ann" }
        // SpeedDialUpdateCoroutine is a suspend call, so it goes through runJob.
        runJob { repo.SpeedDialUpdateCoroutine(SpeedDial(2, ann)) }
        val dials = await("speed dial", { repo.speedDialFlow.value }) { it.isNotEmpty() }
        assertEquals(2, dials.single().whichNumber)
        // defaultPhoneNumber comes out as Ann's single number.
        assertEquals("555-1234", dials.single().contactModel.defaultPhoneNumber)
    }

    @Test
    fun contactDeletedOnTheDeviceIsNoticed() {
        val bob = await("contacts", ::contactRows) { it.size == 2 }.first { it.contactName == "Bob" }
        // A 5 ms pause keeps the delete out of the millisecond in which the awaited list was
        // produced.
        Thread.sleep(5)
        // Deletes Bob's contact by id through the contacts provider.
        context.contentResolver.delete(android.content.ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, bob.contactId), null, null)
        // The recycle-bin rows are read from favoritesFlow. The test calls no sync here, so the
        // repository must notice the delete by itself.
        val bin = await("recycle bin", { repo.favoritesFlow.value }) { it.isNotEmpty() }
        assertEquals("Bob", (bin.single() as RecycleBinItem).recycleBinModel.trashModel.contactName)
        // Bob also leaves the contact rows, which leaves only Ann.
        await("contacts without Bob", ::contactRows) { it.map(ContactModel::contactName) == listOf("Ann") }
    }

    @Test
    fun deletedContactGoesToRecycleBinAndRestoreBringsItBack() {
        // Also waits for Ann's email, so the model moved to the bin includes it and the restore
        // can be checked for it.
        val ann = await("contacts", ::contactRows) { it.size == 2 && it.any { c -> c.contactEmailAddressesWithLabel.isNotEmpty() } }.first { it.contactName == "Ann" }
        Thread.sleep(5)
        // Deleted on the device (as ContactDeleter does), then noticed by the deleted-contacts sync.
        assertEquals(true, ContactDeleter(ann.contactId, context, null).invokeSuspend(Unit))
        // The deleted-contacts sync is run explicitly here.
        runJob { repo.syncDeletedContacts() }
        val bin = await("recycle bin", { repo.favoritesFlow.value }) { it.isNotEmpty() }
        // The bin holds a model equal to Ann as read before the delete, email included.
        assertEquals(ann, (bin.single() as RecycleBinItem).recycleBinModel.trashModel)
        await("contacts without Ann", ::contactRows) { it.map(ContactModel::contactName) == listOf("Bob") }

        // Let the syncs that the device delete set off finish, so none records a time after the restore.
        repeat(6) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // Restores Ann with two no-op callbacks and a counter that is not read afterwards. The
        // restore must empty the bin.
        runJob { RestoreContactsJob(arrayListOf(ann), repo, context, {}, Ref.IntRef(), {}).invoke() }
        await("empty recycle bin", { repo.favoritesFlow.value }) { it.isEmpty() }
        // Reloads the contact list explicitly. The rows below are matched by name, not by id.
        runJob { repo.loadLastUpdatedContacts() }
        val back = await("restored contact", ::contactRows) { rows -> rows.any { it.contactName == "Ann" } }.first { it.contactName == "Ann" }
        // Both the number and the email must come back with the restored contact.
        assertEquals("555-1234", back.contactPhoneNumbersWithLabel.single().number)
        assertEquals("ann@x.org", back.contactEmailAddressesWithLabel.single().email)
    }

    @Test
    fun restoreGoesOnWhenThePhotoIsNoImage() {
        // With invalid image data disallowed, Robolectric's BitmapFactory returns null for bytes
        // that are not an image.
        org.robolectric.shadows.ShadowBitmapFactory.setAllowInvalidImageData(false)
        // The file holds text, so decoding the photo fails.
        val photo = java.io.File.createTempFile("photo", ".jpg").apply { writeText("no image"); deleteOnExit() }
        // Cy exists only as a model, with the temp file's URI as its photo and one number.
        val cy = ContactModel(rawContactId = 9, contactId = 9, contactName = "Cy", contactProfile = android.net.Uri.fromFile(photo).toString(),
            contactPhoneNumbersWithLabel = listOf(NumberEntity(contactId = 9, number = "999")))
        val restored = Ref.IntRef()
        var finished = false
        // The finish callback sets finished, and the job updates restored.element.
        runJob { RestoreContactsJob(arrayListOf(cy), repo, context, {}, restored, { finished = true }).invoke() }
        // One contact counts as restored even though its photo could not be decoded, and the
        // finish callback still ran.
        assertEquals(1, restored.element)
        assertTrue(finished)
    }
}
