/*
 * Tests the contacts tab of MainActivity against contacts inserted into a DeviceDataProvider
 * registered for the contacts authority. setUp inserts two contacts, one of them starred, and
 * clears MainDataBase.INSTANCE. It then takes the database and ContactRepository from the
 * application's generated component, so tests can read what the tab wrote. openTab switches the
 * pager to the tab and waits until the tab is resumed and lists both contacts. The tests then
 * drive selection, vCard sharing, moving to the recycle bin and swipe actions through the real
 * adapter and views.
 */
package contacts

import android.Manifest
import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import app.adapter.ContactViewHolder2
import app.calling.SwipeActionCallback
import app.calling.SwipePrefs
import app.calllog.ContactRepository
import app.contacts.ContactActionHandler
import app.contacts.ContactFragment
import app.contacts.PhoneNumberCallback
import app.di.SingletonComponentImpl
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import devicedata.DeviceDataProvider
import items.ContactItem
import items.RecycleBinItem
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await

/** The contacts tab: the device's contacts listed by section, select, share, delete and swipe. */
@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: MainDataBase
    private lateinit var repo: ContactRepository

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(DeviceDataProvider::class.java, ContactsContract.AUTHORITY)
        // Granted before any activity is built, so the tab's contact queries are allowed from the
        // start.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        addDeviceContact("Ann", "555-1234", starred = 1)
        addDeviceContact("Bob", "777", starred = 0)
        // Drops the cached database singleton, so this test's graph builds a new one instead of
        // reusing one from an earlier test.
        MainDataBase.INSTANCE = null
        // The casts fix the concrete component and provider types and throw ClassCastException if
        // the application's wiring returns other types.
        val graph = (context as ContactApplication).generatedComponent() as SingletonComponentImpl
        db = graph.databaseProvider.get() as MainDataBase
        repo = graph.dataSourcesProvider.get() as ContactRepository
    }


    private fun addDeviceContact(name: String, number: String, starred: Int) {
        // One batch holds a raw contact, then a name row and a phone row whose RAW_CONTACT_ID
        // back-references result 0, the raw contact's own insert.
        context.contentResolver.applyBatch(ContactsContract.AUTHORITY, arrayListOf(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).withValue(ContactsContract.RawContacts.STARRED, starred).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.DISPLAY_NAME, name).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, number).withValue(Phone.TYPE, Phone.TYPE_MOBILE).build()))
    }

    /** Lets the main thread run (and its clock move on) until done, or about ten seconds. */
    private fun names(tab: ContactFragment) =
        tab.mainContactAdapter.currentList.filterIsInstance<ContactItem>().map { it.contact.contactName }

    private fun openTab(): Pair<MainActivity, ContactFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Page 2 is where the test expects the contacts tab; false skips the scroll animation.
        activity.viewPager.setCurrentItem(2, false)
        // Waiting for a resumed ContactFragment keeps the first call below from throwing while the
        // fragment is not yet added.
        await { activity.supportFragmentManager.fragments.any { it is ContactFragment && it.isResumed } }
        val tab = activity.supportFragmentManager.fragments.first { it is ContactFragment } as ContactFragment
        // Both inserted contacts must be loaded before any test indexes into the list.
        await { names(tab).size == 2 }
        return activity to tab
    }

    /** The first activity started since the last look that matches (others are skipped). */
    private fun started(match: (Intent) -> Boolean): Intent? =
        generateSequence { shadowOf(context).nextStartedActivity }.firstOrNull(match)

    private fun longPress(tab: ContactFragment, name: String) {
        val position = tab.mainContactAdapter.currentList.indexOfFirst { it is ContactItem && it.contact.contactName == name }
        // Scrolls and idles so the row is laid out, because findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        tab.binding.mainRecyclerView.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val row = tab.binding.mainRecyclerView.findViewHolderForAdapterPosition(position) as ContactViewHolder2
        row.cardLayout.performLongClick()
    }

    @Test
    fun theTabListsContactsBySectionAndSharesTheSelectedAsVCards() {
        val (_, tab) = openTab()
        // The starred contact first, under its header; then the letter sections.
        assertEquals(4, tab.mainContactAdapter.itemCount)
        assertEquals(listOf("Ann", "Bob"), names(tab))

        longPress(tab, "Bob")
        assertEquals(listOf("Bob"), tab.mainContactAdapter.selectedContacts.map { (it as com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel).contactName })
        assertEquals(View.VISIBLE, tab.binding.bottomLayout.visibility)

        // Gives the vCard send intent an activity to resolve to before Share is clicked.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setType("text/x-vcard"), android.content.pm.ResolveInfo().apply {
                activityInfo = android.content.pm.ActivityInfo().apply { packageName = "share.app"; name = "Share" }
            })
        tab.binding.layoutShare.performClick()
        val chooser = started { it.action == Intent.ACTION_CHOOSER }!!
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/x-vcard", send.type)
        // The shared card is read from contacts.vcf in the cache directory, and only the selected
        // contact may appear in it.
        val card = File(context.cacheDir, "contacts.vcf").readText()
        assertTrue(card, card.contains("FN:Bob") && card.contains("TEL:777") && !card.contains("Ann"))
    }

    @Test
    fun deletingTheSelectedContactsMovesThemToTheRecycleBin() {
        val (_, tab) = openTab()
        longPress(tab, "Bob")
        // The delete dialog's "move to recycle bin" answer (ContactActionHandler kind 0).
        ContactActionHandler(tab, 0).invoke(true)
        // Both conditions are awaited because the list and the repository's favoritesFlow can
        // change at different moments.
        await { names(tab) == listOf("Ann") && repo.favoritesFlow.value.isNotEmpty() }
        assertEquals(listOf("Ann"), names(tab))
        // single() also asserts that exactly one item is in the bin.
        assertEquals("Bob", (repo.favoritesFlow.value.single() as RecycleBinItem).recycleBinModel.trashModel.contactName)
        // The selection is closed once the delete has finished.
        await { !tab.mainContactAdapter.inSelectionMode }
        assertFalse(tab.mainContactAdapter.inSelectionMode)
        // The delete also sets flag to true in GridPrefs, and the false default makes a missing
        // write fail.
        assertTrue(context.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).getBoolean("flag", false))
    }

    @Test
    fun swipingARowCallsOrMessagesAsTheSwipeSettingsSay() {
        val (_, tab) = openTab()
        val prefs = SwipePrefs(context)
        // The callback is built by hand around the tab's adapter, so its decisions are tested
        // without attaching it to the RecyclerView.
        val swipe = SwipeActionCallback(tab.requireActivity(), tab.mainContactAdapter, prefs, PhoneNumberCallback(tab, 0))
        val position = tab.mainContactAdapter.currentList.indexOfFirst { it is ContactItem && it.contact.contactName == "Bob" }
        tab.binding.mainRecyclerView.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val row = tab.binding.mainRecyclerView.findViewHolderForAdapterPosition(position)!!

        // Rows swipe both ways while the setting is on, not at all when it is off.
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT), swipe.getMovementFlags(tab.binding.mainRecyclerView, row))
        prefs.prefs.edit().putBoolean("swipe_action_enable_disabled", false).commit()
        // Once swipe_action_enable_disabled is false, the flags drop to 0, which blocks every
        // swipe.
        assertEquals(0, swipe.getMovementFlags(tab.binding.mainRecyclerView, row))

        // With swipe_action 0 a right swipe calls: without the call permission the number is
        // parked until the permission comes back.
        swipe.onSwiped(row, ItemTouchHelper.RIGHT)
        // The parked number is left in the view model's query.
        assertEquals("777", tab.getViewModel().query)

        // swipe_action 1 swaps the sides: a right swipe writes a message.
        tab.getViewModel().query = null
        prefs.prefs.edit().putInt("swipe_action", 1).commit()
        swipe.onSwiped(row, ItemTouchHelper.RIGHT)
        // started takes intents off the queue until one has ACTION_SENDTO, and any intent it
        // passes over is used up.
        val sms = started { it.action == Intent.ACTION_SENDTO }!!
        assertEquals("smsto:777", sms.dataString)
        assertEquals(null, tab.getViewModel().query)
    }
}
