/*
 * Checks the call-history tab of the main activity end to end, and its grouping and filtering
 * steps on their own. Stored calls go into the app's database. Calls and contacts on the phone go
 * into a provider registered under the system authorities. The saved type filter lives in shared
 * preferences, so each test writes these before the activity starts. The grouping and filtering
 * steps also run directly on a detached fragment, and the filter dialog is checked for the value
 * it writes back.
 */
package recents

import android.Manifest
import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Context
import android.os.Looper
import android.provider.CallLog
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.appcompat.app.AppCompatActivity
import app.adapter.CallHistoryViewHolder
import app.calling.SwipePrefs
import app.calllog.GroupCallLogsByDate
import app.calllog.dao.insertAll
import app.contacts.FilteredCallsCollector
import app.contacts.RecentCallsFragment
import app.di.SingletonComponentImpl
import app.dialogs.FilterDialogFragment
import app.utils.requiredPermissions
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import devicedata.DeviceDataProvider
import filter.CallFilter
import items.ContactItem2
import items.HeaderItem2
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await

/** The call-history tab: calls grouped by day and number, the type filter, select all and delete. */
@RunWith(RobolectricTestRunner::class)
class RecentCallsTabTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Building the test instance clears the database singleton, so each test starts without rows
     * from earlier tests.
     */
    private val graph = (context as ContactApplication).generatedComponent().also { MainDataBase.INSTANCE = null } as SingletonComponentImpl
    private val db = graph.databaseProvider.get() as MainDataBase


    // Two days 25 hours apart (same number of digits, so the text dates sort like the numbers).
    private val day1 = "1000000000000"
    private val day2 = "1000090000000"

    /**
     * Ids 7 and 8 are Ann's two missed calls on the same number and the same day, day1. The tab
     * folds them into one row with a count of 2. Id 9 is Bob's incoming call on day2.
     */
    private fun calls() = listOf(
        RecentCallLogModel(7, "", "Ann", "5551234", "MISSED_CALLS", day1, "0", "", "5551234"),
        RecentCallLogModel(8, "", "Ann", "5551234", "MISSED_CALLS", day1, "0", "", "5551234"),
        RecentCallLogModel(9, "", "Bob", "777", "INCOMING_CALLS", day2, "12", "", "777"))

    /**
     * The filter is stored as its enum ordinal. commit() writes synchronously, so the value is in
     * place before any screen or collector reads it.
     */
    private fun filter(value: CallFilter) =
        context.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).edit().putInt("filter_calls", value.ordinal).commit()

    /** Lets the main thread run (and its clock move on) until done, or about ten seconds. */
    @Test
    fun theTabListsStoredCallsByDayAndDeletesTheSelectedOnes() {
        // One provider class serves both the contacts and the call-log authority, so reads from
        // either one reach it.
        Robolectric.setupContentProvider(DeviceDataProvider::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(DeviceDataProvider::class.java, CallLog.AUTHORITY)
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE)
        // These are written before the activity is built. The test then waits for the call-history
        // fragment rather than switching tabs itself.
        context.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).edit().putString("languageKey", "en").putInt("SELECTED_FRAGMENT_INDEX", 1).commit()
        filter(CallFilter.ALL_CALLS)
        // The calls are put only in the app's database, not in the phone's call log.
        runBlocking { db.recentCallDao.insertAll(calls()) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls until the fragment exists with a view, then takes it from the fragment manager.
        await { activity.supportFragmentManager.fragments.any { it is RecentCallsFragment && it.view != null } }
        val tab = activity.supportFragmentManager.fragments.first { it is RecentCallsFragment } as RecentCallsFragment

        // Newest day first: header + Bob, header + one row for Ann's two calls.
        await { tab.recentCallsAdapter.itemCount == 4 }
        assertEquals(4, tab.recentCallsAdapter.itemCount)
        assertEquals(listOf("Bob", "Ann"), tab.allContacts.map { it.recentCall.recentCallName })
        // Entry 1 of allContacts is Ann's grouped row, which carries both of her calls.
        assertEquals(2, tab.allContacts[1].count)

        // A long press on a row starts selection with that row selected.
        tab.binding.listView.measure(0, 0); tab.binding.listView.layout(0, 0, 1080, 1920)
        (tab.binding.listView.findViewHolderForAdapterPosition(1) as CallHistoryViewHolder).callBackLayout.performLongClick()
        // The measure and layout pass before the long press is what gives the RecyclerView view
        // holders to look up. Position 1 is Bob's row under the first header, so selection starts
        // with Bob.
        assertTrue(tab.selectionMode)
        assertEquals(listOf("Bob"), tab.recentCallsAdapter.selectedContacts.map { it.recentCall.recentCallName })
        // Select all adds Ann's row. The two headers are not selectable, so two rows are selected.
        tab.toggleSelectAll()
        assertEquals(2, tab.recentCallsAdapter.selectedContacts.size)
        // Deleting empties the whole list and ends selection mode.
        tab.binding.deleteLayout.performClick()
        await { tab.recentCallsAdapter.itemCount == 0 }
        assertEquals(0, tab.recentCallsAdapter.itemCount)
        assertFalse(tab.selectionMode)
    }

    /** One call on the phone (not stored yet); the main screen opens on the call-history tab. */
    private fun startWithACallOnThePhone(): MainActivity {
        // Only the call-log authority is registered here. Callers that need contacts register that
        // authority themselves.
        Robolectric.setupContentProvider(DeviceDataProvider::class.java, CallLog.AUTHORITY)
        // Call 777 exists only in the provider and not in the database, so seeing it on the tab
        // means the tab read the phone's log.
        context.contentResolver.insert(CallLog.Calls.CONTENT_URI, ContentValues().apply {
            put(CallLog.Calls.NUMBER, "777"); put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE); put(CallLog.Calls.DATE, day2.toLong()); put(CallLog.Calls.DURATION, 5)
        })
        context.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).edit().putString("languageKey", "en").putInt("SELECTED_FRAGMENT_INDEX", 1).commit()
        filter(CallFilter.ALL_CALLS)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun shownNumbers(activity: MainActivity): List<String> {
        await { activity.supportFragmentManager.fragments.any { it is RecentCallsFragment && it.view != null } }
        val tab = activity.supportFragmentManager.fragments.first { it is RecentCallsFragment } as RecentCallsFragment
        // Two items means one day header and one row, so the wait ends once the row for 777 is in.
        await { tab.recentCallsAdapter.itemCount == 2 }
        return tab.allContacts.map { it.recentCall.recentCallNumber }
    }

    @Test
    fun callsOnThePhoneShowRightAfterTheStart() {
        Robolectric.setupContentProvider(DeviceDataProvider::class.java, ContactsContract.AUTHORITY)
        // Permissions are granted before the activity starts, so no grant result needs to be
        // reported.
        shadowOf(context).grantPermissions(*requiredPermissions)
        assertEquals(listOf("777"), shownNumbers(startWithACallOnThePhone()))
    }

    @Test
    fun callsAndContactsOnThePhoneShowOnceThePermissionsAreGranted() {
        Robolectric.setupContentProvider(DeviceDataProvider::class.java, ContactsContract.AUTHORITY)
        // A raw contact and a phone row for 777 go in as one batch. Back reference 0 gives the
        // phone row the id of the raw contact created by the first operation.
        context.contentResolver.applyBatch(ContactsContract.AUTHORITY, arrayListOf(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).withValue(ContactsContract.RawContacts.STARRED, 0).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, "777").build()))
        val activity = startWithACallOnThePhone()
        // The grants come after start and are then reported through onRequestPermissionsResult. A
        // zero result equals PackageManager.PERMISSION_GRANTED, so every permission reads as
        // granted.
        shadowOf(context).grantPermissions(*requiredPermissions)
        activity.onRequestPermissionsResult(103, requiredPermissions, IntArray(requiredPermissions.size))
        assertEquals(listOf("777"), shownNumbers(activity))
        // The contact stored on the phone reaches the dialer view model, with 777 as its default
        // number.
        await { MainActivity.getDialerViewModel(activity).allContacts.value.size == 1 }
        assertEquals("777", MainActivity.getDialerViewModel(activity).allContacts.value.single().defaultPhoneNumber)
    }

    @Test
    fun theSavedFilterKeepsOnlyThatTypeUnderItsDay() {
        filter(CallFilter.MISSED_CALLS)
        // The fragment is never attached. Only its preferences helper is set by hand before the
        // collector uses it.
        val tab = RecentCallsFragment()
        tab.sharedPreferencesHelper = SwipePrefs(context)
        // Grouping gives a header and a row for each day: Bob's day, then Ann's day with her two
        // calls in one row.
        val grouped = GroupCallLogsByDate(context, calls()).invoke()
        assertEquals(listOf(HeaderItem2::class, ContactItem2::class, HeaderItem2::class, ContactItem2::class), grouped.map { it::class })

        // invokeSuspend is called directly with Unit, outside any coroutine. With MISSED_CALLS
        // saved, Bob's header and row drop out, and Ann's day keeps its header, whose title is the
        // day1 string itself.
        val shown = FilteredCallsCollector(tab, grouped, null).invokeSuspend(Unit) as List<*>
        assertEquals(2, shown.size)
        assertEquals(day1, (shown[0] as HeaderItem2).title)
        assertEquals("Ann", (shown[1] as ContactItem2).groupedContact.recentCall.recentCallName)

        filter(CallFilter.ALL_CALLS)
        // With ALL_CALLS saved, the collector returns a list equal to the grouped input.
        assertEquals(grouped, FilteredCallsCollector(tab, grouped, null).invokeSuspend(Unit))
    }

    @Test
    fun theFilterDialogStoresThePickedType() {
        filter(CallFilter.ALL_CALLS)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = FilterDialogFragment()
        dialog.show(activity.supportFragmentManager, "filter")
        // Idling runs the pending fragment transaction, so the dialog and its views exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle()

        val root = dialog.dialog!!.window!!.decorView
        root.findViewById<android.view.View>(R.id.container_outgoing_calls).performClick()
        root.findViewById<android.view.View>(R.id.done_btn_filter).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The default of -1 tells a missing key apart from any ordinal. After Done, the dialog
        // must also be gone.
        assertEquals(CallFilter.OUTGOING_CALLS.ordinal, context.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).getInt("filter_calls", -1))
        assertFalse(dialog.isAdded)
    }
}
