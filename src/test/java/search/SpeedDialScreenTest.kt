/*
 * Checks the speed-dial activity against keys saved in the database. It covers how saved keys are
 * split between key 1's own row and the list, which free key the add row offers, and what the add
 * row and a row's remove button do. The popup choice and the remove button are driven by calling
 * SpeedDialLambda with 0 and with 1 directly.
 */
package search

import android.os.Looper
import android.view.View
import app.calllog.dao.getAllList
import app.calllog.dao.insertAll
import app.calllog.dao.saveSpeedDial
import app.callhistory.listeners.SpeedDialLambda
import app.di.SingletonComponentImpl
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await

/** The speed-dial screen: the stored keys, the first free key offered, picking a key, freeing one. */
@RunWith(RobolectricTestRunner::class)
class SpeedDialScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Building the test instance clears the database singleton, so only the keys saved below
     * exist.
     */
    private val graph = (context as ContactApplication).generatedComponent().also { MainDataBase.INSTANCE = null } as SingletonComponentImpl
    private val db = graph.databaseProvider.get() as MainDataBase


    @Test
    fun showsStoredKeysOffersTheFirstFreeOneAndFreesAKey() {
        val ann = ContactModel(rawContactId = 1, contactId = 1, contactName = "Ann", defaultPhoneNumber = "555",
            contactPhoneNumbersWithLabel = listOf(NumberEntity(rawId = 1, contactId = 1, number = "555")))
        runBlocking {
            db.contactDao.insertAll(listOf(ann))
            // Ann is saved on both key 1 and key 2.
            db.speedDialDao.saveSpeedDial(SpeedDial(1, ann))
            db.speedDialDao.saveSpeedDial(SpeedDial(2, ann))
        }
        val activity = Robolectric.buildActivity(SpeedDialActivity::class.java).setup().get()
        await { activity.speedDialAdapter.items.size == 1 }
        val binding = activity.binding
        // Key 1 has its own row; keys 2-9 are listed; the add row offers the first free key.
        assertEquals(listOf(2), activity.speedDialAdapter.items.map { (it as SpeedDial).whichNumber })
        assertEquals("Ann", (binding.secondaryLabel as android.widget.TextView).text.toString())
        assertEquals(View.VISIBLE, binding.iconThree.visibility)
        // Keys 1 and 2 are taken, so the lowest free key, 3, is offered.
        assertEquals("3", binding.tertiaryText.text.toString())

        // A key picked in the number popup is the one the add row opens the contact picker for.
        SpeedDialLambda(activity, 0).invoke("5")
        // After 5 is picked, a click on the add row starts the picker with DialpadKey 5 and
        // SpeedDial true, the same extras SpeedDialPickerTest passes by hand.
        binding.contentLayout.performClick()
        // Robolectric records the started intent instead of launching it, so its target and extras
        // can be read back.
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(ViewContactActivity::class.java.name, picker.component!!.className)
        assertEquals(5, picker.getIntExtra("DialpadKey", -1))
        assertTrue(picker.getBooleanExtra("SpeedDial", false))

        // A row's remove button frees its key, which is offered again.
        SpeedDialLambda(activity, 1).invoke(activity.speedDialAdapter.items[0])
        // Polls until the list is empty and 2 is back among the free slots.
        await { activity.speedDialAdapter.items.isEmpty() && activity.viewModel.slots.contains(2) }
        assertEquals(listOf(1), runBlocking { db.speedDialDao.getAllList() }.map { it.whichNumber })
        // With only key 1 left, the lowest free key offered is 2 again.
        assertEquals("2", binding.tertiaryText.text.toString())
    }
}
