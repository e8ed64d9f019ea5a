/*
 * Checks blocking and unblocking on the block-list activity while the app is the default dialer. A
 * provider defined here holds the blocked-number list in a plain list. Only its insert and call
 * change that list, so the assertions on provider.numbers show which calls the screen made. The
 * flow goes from an empty list, to one typed number, and back to empty, checking the empty-state
 * view and the adapter count at each step.
 */
package aftercall

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.BlockedNumberContract
import android.telecom.TelecomManager
import android.view.View
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.BlockContactActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await

/** The block list: block a typed number, then unblock it from its row. */
@RunWith(RobolectricTestRunner::class)
class BlockListScreenTest {
    /** The system's blocked-number list, as far as the screen uses it. */
    class BlockedNumbers : ContentProvider() {
        /**
         * Holds the original numbers in insertion order. A duplicate insert adds a second entry.
         */
        val numbers = ArrayList<String>()
        override fun onCreate() = true
        /**
         * Ignores the uri, projection, selection and sort. Every query returns one row per stored
         * number, in the single original-number column.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER)).apply { numbers.forEach { addRow(arrayOf(it)) } }
        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            // Reads the original number from the values. A null values map throws here.
            numbers.add(values!!.getAsString(BlockedNumberContract.BlockedNumbers.COLUMN_ORIGINAL_NUMBER))
            return uri
        }
        /**
         * Unblocking goes through call. It removes one occurrence of arg, and num_deleted is 1 if
         * the number was present, else 0. The method name is not checked.
         */
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle =
            Bundle().apply { putInt("num_deleted", if (numbers.remove(arg)) 1 else 0) }
        /**
         * delete leaves the list unchanged, so the unblock below can only empty the list through
         * call.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    @Test
    fun typedNumberIsBlockedAndItsRowUnblocksIt() {
        val context = RuntimeEnvironment.getApplication()
        // Blocked-number access on Android is tied to being the default dialer, so the app's own
        // package is made the default.
        shadowOf(context.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(context.packageName)
        // setupContentProvider returns the instance it created, which lets the test read numbers
        // directly.
        val provider = Robolectric.setupContentProvider(BlockedNumbers::class.java, BlockedNumberContract.AUTHORITY)
        val activity = Robolectric.buildActivity(BlockContactActivity::class.java).setup().get()
        val binding = activity.binding

        // With an empty provider, loading ends with the empty-state view shown and the spinner
        // hidden.
        await { binding.noData.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.progressCircular.visibility)

        binding.etAddNewBlockContact.setText("5550001")
        binding.ivAddNewBlockContact.performClick()
        await { activity.blockContactAdapter.itemCount == 1 }
        assertEquals(listOf("5550001"), provider.numbers)
        assertEquals(View.GONE, binding.noData.visibility)

        // onUnblock is invoked with the number to remove, the same way a row's unblock action
        // would call it.
        activity.blockContactAdapter.onUnblock.invoke("5550001")
        await { activity.blockContactAdapter.itemCount == 0 }
        assertEquals(emptyList<String>(), provider.numbers)
        assertEquals(View.VISIBLE, binding.noData.visibility)
    }
}
