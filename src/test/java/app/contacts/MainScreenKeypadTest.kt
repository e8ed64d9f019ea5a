/*
 * Starts MainActivity under Robolectric over a device-data content provider and checks the keypad:
 * which tab opens, what typing shows, the T9 match list, the call button, and speed dials that are
 * set and dialled by a long press. Before any test starts the screen, setUp points the contacts
 * and call-log authorities at DeviceDataProvider, grants the needed permissions, clears the cached
 * database and stores a language. Tests add device contacts or speed dials first, then call start,
 * find the KeypadFragment and drive its keys with press or longPress. Started activities are read
 * from the activity's shadow, and outgoing calls from the shadow telecom manager.
 */
package app.contacts

import android.Manifest
import android.content.ComponentName
import android.content.ContentProviderOperation
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.provider.CallLog
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.view.MotionEvent
import android.view.View
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.DialerActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.MainActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.SpeedDialActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.ViewContactActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import app.callhistory.listeners.ContactActionLambda
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import app.calllog.dao.saveSpeedDial
import app.di.SingletonComponentImpl
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.SpeedDial
import devicedata.DeviceDataProvider
import kotlinx.coroutines.runBlocking
import items.ContactRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen from its start: saved tab, typing on the keypad with its T9 list, the call button. */
@RunWith(RobolectricTestRunner::class)
class MainScreenKeypadTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The screen reads its saved tab, view choice and language from this preferences file, so
     * tests write to it before calling start.
     */
    private val prefs = app.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // Clears the cached database so the screen does not reuse an instance held from an earlier
        // test.
        MainDataBase.INSTANCE = null
        // Both authorities go to the same DeviceDataProvider, so contacts added through applyBatch
        // and call-log reads reach one provider.
        Robolectric.setupContentProvider(DeviceDataProvider::class.java, ContactsContract.AUTHORITY)
        Robolectric.setupContentProvider(DeviceDataProvider::class.java, CallLog.AUTHORITY)
        // Granted up front so the screen starts without asking for contacts, call log, phone state
        // or calling rights.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE)
        // Gives languageKey a value, as a language picked earlier would have.
        prefs.edit().putString("languageKey", "en").apply()
    }

    private fun addDeviceContact(name: String, number: String) {
        // One batch holds the raw contact, then its name row and its mobile number row. Back
        // reference 0 links each data row to the raw contact id created by the first operation.
        app.contentResolver.applyBatch(ContactsContract.AUTHORITY, arrayListOf(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).withValue(ContactsContract.RawContacts.STARRED, 0).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.DISPLAY_NAME, name).build(),
            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, number)
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build()))
    }

    /**
     * Creates, starts, resumes and shows a fresh MainActivity on each call.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Throws if no KeypadFragment is attached to the activity.
     */
    private fun keypad(activity: MainActivity) =
        activity.supportFragmentManager.fragments.first { it is KeypadFragment } as KeypadFragment

    /**
     * A tap made of touch events: a down, an up 10 ms later, then a main-looper run for whatever
     * the touch posted. longPress below sends only the down.
     */
    private fun press(key: View) {
        val now = SystemClock.uptimeMillis()
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        key.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> await(what: String, read: () -> T, done: (T) -> Boolean): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read().let { if (done(it)) return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what: ${read()}")
    }

    @Test
    fun opensOnTheSavedTabUnlessTheKeypadViewIsChosen() {
        // Tab 2 is saved as the last one shown, and last_view_key is not yet written, so the
        // screen opens on tab 2.
        prefs.edit().putInt("SELECTED_FRAGMENT_INDEX", 2).apply()
        assertEquals(2, start().viewPager.currentItem)
        // The keypad menu's "open keypad view" (ContactActionClickListener) sets last_view_key to 0.
        prefs.edit().putInt("last_view_key", 0).apply()
        // Now last_view_key is 0, and it wins over the saved index, which is still 2.
        assertEquals(0, start().viewPager.currentItem)
    }

    @Test
    fun typing227ShowsTheNumberAndTheContactsThatMatchIt() {
        addDeviceContact("Carl", "555-0101")
        addDeviceContact("Bob", "227-4455")
        addDeviceContact("Ann", "266")
        val fragment = keypad(start())
        val pad = fragment.binding.dialpad
        // The keypad's list reads the view model's contacts, so all three device contacts must be
        // synced before typing.
        await("contacts synced", { fragment.viewModel.allContacts.value }) { it.size == 3 }
        press(pad.dialpad2Holder); press(pad.dialpad2Holder); press(pad.dialpad7Holder)
        assertEquals("227", fragment.binding.dialpadInput.text.toString())
        // 227 matches Bob by his number 227-4455 and Carl by name, since C-A-R-L spells 2275. Ann
        // spells 266 and her number is 266, so she is left out. Names are sorted because row order
        // is not what is checked.
        val rows = await("T9 list", { (fragment.binding.dialpadRecyclerView.adapter as app.adapter.RecycleBinAdapter).currentList.map { (it as ContactRow).contact.contactName }.sorted() }) { it == listOf("Bob", "Carl") }
        assertEquals(listOf("Bob", "Carl"), rows)
    }

    @Test
    fun typingShowsClearAndAddContactAndHidesTheTabBarUntilTheInputIsCleared() {
        val activity = start()
        val fragment = keypad(activity)
        val binding = fragment.binding
        // Read afresh on each call, since the menu item's visibility changes with the input.
        fun addContactShown() = binding.toolbarKeypad.menu.findItem(R.id.add_item_contact).isVisible
        // One digit is enough to show the clear key and the add-contact item and to hide the
        // activity's bottom bar.
        press(binding.dialpad.dialpad5Holder)
        assertEquals(View.VISIBLE, binding.dialpadClearChar.visibility)
        assertTrue(addContactShown())
        assertEquals(View.GONE, activity.bottomNavigation.visibility)
        // Clearing the only digit must undo all three.
        binding.dialpadClearChar.performClick()
        assertEquals("", binding.dialpadInput.text.toString())
        assertEquals(View.GONE, binding.dialpadClearChar.visibility)
        assertFalse(addContactShown())
        assertEquals(View.VISIBLE, activity.bottomNavigation.visibility)
    }

    /**
     * Registers an enabled, call-capable phone account with the given id, which the dialer sees as
     * one SIM.
     */
    private fun registerSim(id: String) {
        val telecom = app.getSystemService(TelecomManager::class.java)
        val handle = PhoneAccountHandle(ComponentName("com.android.phone", "TelephonyConnectionService"), id)
        telecom.registerPhoneAccount(PhoneAccount.builder(handle, "SIM $id").setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build())
    }

    @Test
    fun theCallButtonPlacesTheTypedNumberThroughTelecom() {
        // With one account, the DialerActivity built below places the call without asking which
        // SIM.
        registerSim("1")
        val activity = start()
        val fragment = keypad(activity)
        val pad = fragment.binding.dialpad
        press(pad.dialpad5Holder); press(pad.dialpad5Holder); press(pad.dialpad5Holder)
        // The call button hands the number on by starting DialerActivity, which is read back
        // through the activity's shadow.
        fragment.binding.dialpadCallButton.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DialerActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.ACTION_CALL, started.action)
        // The call went out: the typed number is cleared.
        assertEquals("", fragment.binding.dialpadInput.text.toString())
        // Runs the started DialerActivity with that intent so the number reaches the telecom
        // manager; 555 then shows as the outgoing call's address.
        Robolectric.buildActivity(DialerActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val telecom = shadowOf(app.getSystemService(TelecomManager::class.java))
        assertEquals("555", telecom.onlyOutgoingCall.address.schemeSpecificPart)
    }

    @Test
    fun aLongPressOnAStoredSpeedDialDigitCallsItsNumber() {
        // The speed dial is written through the database from the application's graph.
        val db = (app as ContactApplication).generatedComponent().let { (it as SingletonComponentImpl).databaseProvider.get() as MainDataBase }
        // Digit 2 maps to Eve's default number 5550199.
        runBlocking { db.speedDialDao.saveSpeedDial(SpeedDial(2, ContactModel(contactId = 9, contactName = "Eve", defaultPhoneNumber = "5550199"))) }
        val activity = start()
        val fragment = keypad(activity)
        // Waits for the fragment to load the stored speed dial; until then digit 2 would still
        // look free.
        await("speed dials", { fragment.speedDials.size }) { it == 1 }
        longPress(fragment, fragment.binding.dialpad.dialpad2Holder)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DialerActivity::class.java.name, started.component!!.className)
        // The dialler intent carries the speed dial's number, while the typed input stays empty.
        assertEquals("5550199", started.data!!.schemeSpecificPart)
        assertEquals("", fragment.binding.dialpadInput.text.toString())
    }

    /**
     * Sends only ACTION_DOWN, then moves the main looper's clock 50 ms past
     * fragment.longPressTimeout so work delayed by up to that timeout runs. No up event follows.
     */
    private fun longPress(fragment: KeypadFragment, key: View) {
        val now = SystemClock.uptimeMillis()
        key.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(fragment.longPressTimeout + 50))
    }

    @Test
    fun addOnAFreeDigitAssignsThatDigitWhichThenCallsThePickedContact() {
        val activity = start()
        val fragment = keypad(activity)
        // Digit 4 has no speed dial, so the long press opens a dialog whose confirm button starts
        // SpeedDialActivity.
        longPress(fragment, fragment.binding.dialpad.dialpad4Holder)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmBtn).performClick()
        val speedDial = Robolectric.buildActivity(SpeedDialActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // SpeedDialActivity goes on to start the contact picker and passes the chosen digit as
        // DialpadKey.
        val pick = shadowOf(speedDial).nextStartedActivity
        assertEquals(4, pick.getIntExtra("DialpadKey", -1))
        val picker = Robolectric.buildActivity(ViewContactActivity::class.java, pick).setup().get()
        // Hands Eve to the picker's ContactActionLambda with true as its second argument; the wait
        // below shows that this stores her on digit 4.
        ContactActionLambda(picker, 0).invoke(ContactModel(contactId = 9, contactName = "Eve", defaultPhoneNumber = "5550199"), true)
        // whichNumber is the digit of each loaded speed dial, so exactly [4] must come back.
        await("speed dial 4", { fragment.speedDials.map { it.whichNumber } }) { it == listOf(4) }
        fragment.clearInput()
        // Digit 4 is now taken, so the same long press calls Eve's number instead of opening the
        // dialog.
        longPress(fragment, fragment.binding.dialpad.dialpad4Holder)
        assertEquals("5550199", shadowOf(activity).nextStartedActivity.data!!.schemeSpecificPart)
    }

    @Test
    fun anEmptyNumberPlacesNoCall() {
        val activity = start()
        // Nothing was typed, so the call button must start no activity.
        keypad(activity).binding.dialpadCallButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
