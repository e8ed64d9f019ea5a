/*
 * Opens the call-complete activity with a contact encoded as JSON and a 65-second duration. Each
 * test checks either what the screen shows or that it finishes at once. The outcome depends on the
 * default-dialer package set on the shadow telecom manager. With the app's own package the screen
 * stays open; with another package it finishes during setup. The first test stores three calls
 * through the application's graph and expects the recent-calls list to hold only those of the
 * shown number. The last test also registers a blocked-number provider whose call throws, and
 * still expects the activity to finish.
 */
package aftercall

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.BlockedNumberContract
import android.telecom.TelecomManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.calllog.dao.insertAll
import app.di.SingletonComponentImpl
import com.google.gson.Gson
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallCompleteNotificationActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ModelForCallingScreen
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Before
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

/** The post-call summary shown while the app is the default dialer. */
@RunWith(RobolectricTestRunner::class)
class CallSummaryScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The reset sits in graph's initializer, so it runs before db is fetched from the provider.
     */
    private val graph = (context as ContactApplication).generatedComponent().also { MainDataBase.INSTANCE = null } as SingletonComponentImpl
    private val db = graph.databaseProvider.get() as MainDataBase


    // AndroidViewModelFactory keeps in a static the first Application it was given, under Robolectric
    // an earlier test's: forget it, so the screen's view model reads this test's graph and database.
    @Before fun freshViewModelFactory() =
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").run { isAccessible = true; set(null, null) }

    /**
     * Gson turns the model into the JSON string placed under callContact. callDuration is the Int
     * 65, shown below as 01:05.
     */
    private fun summary(contact: ModelForCallingScreen) = Intent(context, CallCompleteNotificationActivity::class.java)
        .putExtra("callContact", Gson().toJson(contact))
        .putExtra("callDuration", 65)

    @Test
    fun summaryShowsTheCallerTheDurationAndThatNumbersCalls() {
        // This must be set before the activity is built, because the screen's stay-or-finish
        // outcome is already fixed when setup() returns.
        shadowOf(context.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(context.packageName)
        runBlocking {
            // There are two calls of 5551234, one incoming and one missed, and one call of 777.
            // Only the first two belong to the shown number.
            db.recentCallDao.insertAll(listOf(
                RecentCallLogModel(1, "", "Ann", "5551234", "INCOMING_CALLS", "1000000000000", "65", "", "5551234"),
                RecentCallLogModel(2, "", "Ann", "5551234", "MISSED_CALLS", "1000090000000", "0", "", "5551234"),
                RecentCallLogModel(3, "", "Bob", "777", "OUTGOING_CALLS", "1000000000000", "12", "", "777")))
        }
        val activity = Robolectric.buildActivity(CallCompleteNotificationActivity::class.java,
            summary(ModelForCallingScreen(contactId = 5, contactName = "Ann", contactNumber = "5551234"))).setup().get()
        val binding = activity.binding

        assertFalse(activity.isFinishing)
        assertEquals("Ann", binding.textContactName.text.toString())
        assertEquals("5551234", binding.callerNumber.text.toString())
        // Only the end of the text is checked. 65 seconds is 1 × 60 + 5, so it formats as 01:05,
        // and any text before it is not tested.
        assertTrue(binding.tvDuration.text.toString().endsWith("01:05"))
        // A saved contact offers WhatsApp in place of "add contact".
        assertEquals(View.GONE, binding.addContactView.visibility)

        // The list fills after setup, so the test waits. Its two items match the two stored calls
        // of 5551234, with Bob's call left out.
        await { activity.recentCallLogsAdapter.itemCount == 2 }
        assertEquals(2, activity.recentCallLogsAdapter.itemCount)
        // Once the list is filled, the spinner is hidden.
        assertEquals(View.GONE, binding.progressCircular.visibility)
    }

    @Test
    fun summaryClosesWhenTheAppIsNotTheDefaultDialer() {
        // Any package other than the app's makes the screen finish during setup. The contact here
        // has an empty name and only a number.
        shadowOf(context.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage("com.android.dialer")
        val activity = Robolectric.buildActivity(CallCompleteNotificationActivity::class.java,
            summary(ModelForCallingScreen(contactName = "", contactNumber = "777"))).setup().get()
        assertTrue(activity.isFinishing)
    }

    /** The system's blocked-number list as it meets an app that is not the default dialer. */
    class BlockedNumbersRefused : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every call on this provider throws SecurityException, and query returns null, so no
         * block-list read through it can succeed.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle = throw SecurityException("not the default dialer")
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun summaryClosesWithoutReadingTheBlockListWhenNotTheDefaultDialer() {
        shadowOf(context.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage("com.android.dialer")
        // The provider is registered under the real blocked-number authority, so any access by the
        // screen reaches it. The test passes only if setup completes and the activity is
        // finishing.
        Robolectric.setupContentProvider(BlockedNumbersRefused::class.java, BlockedNumberContract.AUTHORITY)
        val activity = Robolectric.buildActivity(CallCompleteNotificationActivity::class.java,
            summary(ModelForCallingScreen(contactName = "Ann", contactNumber = "5551234"))).setup().get()
        assertTrue(activity.isFinishing)
    }
}
