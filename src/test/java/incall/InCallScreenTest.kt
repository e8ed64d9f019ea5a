/*
 * Tests the in-call activity against a real telecom Phone built by reflection, whose adapter is a
 * dynamic proxy. Each request the app sends to telecom becomes a string in the requests list, and
 * the tests assert on those strings instead of on any telecom behaviour. telecom() feeds call
 * states into the Phone, and screen() hands the calls to the in-call service before it opens the
 * activity. Static call state is emptied after each test.
 */
package incall

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Looper
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.ParcelableCall
import android.telecom.Phone
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calling.Listeners
import app.helpers.CallManager
import com.android.internal.telecom.IInCallAdapter
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services.CallService
import app.calllog.dao.insertAll
import app.di.SingletonComponentImpl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import testing.await

/**
 * The in-call screen: answer, end, hold, DTMF keys, mute, remind-me delays; a waiting call, swap,
 * merge and the call left when the call in front ends. Telecom is a phone whose calls' requests
 * ("answerCall:b") are recorded by a stand-in adapter; the calls reach the screen through the
 * in-call service.
 */
@RunWith(RobolectricTestRunner::class)
class InCallScreenTest {
    /**
     * Every adapter request is kept as "method:arg". Tests only ask whether a string is present,
     * never about order or count.
     */
    private val requests = mutableListOf<String>()
    /**
     * JUnit builds a fresh instance per test, so this initializer clears the database singleton
     * before each test. The component's database provider then gives the test a database to fill.
     */
    private val graph = (RuntimeEnvironment.getApplication() as ContactApplication).generatedComponent()
        .also { MainDataBase.INSTANCE = null } as SingletonComponentImpl
    /**
     * A created CallService whose onCallAdded and onCallRemoved carry calls to the screen.
     */
    private val service = Robolectric.buildService(CallService::class.java).create().get()
    /**
     * The proxy records each IInCallAdapter call and returns null. It records the first argument,
     * which is the call id, except for playDtmfTone, where it records the second argument, the
     * key. So holdCall on call a gives "holdCall:a", and key 5 on call a gives "playDtmfTone:5".
     */
    private val phone: Any = ReflectionHelpers.callConstructor(Phone::class.java,
        ClassParameter.from(InCallAdapter::class.java, InCallAdapter(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IInCallAdapter::class.java)) { _, method, args ->
            requests.add(method.name + ":" + (if (method.name == "playDtmfTone") args!![1] else args?.firstOrNull()))
            null
        } as IInCallAdapter)),
        ClassParameter.from(String::class.java, "incall.test"), ClassParameter.from(Int::class.javaPrimitiveType!!, 35))

    /** Telecom adds call [id] or tells its new state, parent and children; its callbacks run. */
    private fun telecom(id: String, state: Int, number: String? = "5551234", others: List<String> = emptyList(),
                        children: List<String> = emptyList(), parent: String? = null): Call {
        // A null number leaves the handle unset, which is how the conference call c is built
        // without a number of its own.
        val parcel = ParcelableCall.ParcelableCallBuilder().setId(id).setState(state).setConferenceableCallIds(others)
            .setChildCallIds(children).setParentCallId(parent).setHandle(number?.let { Uri.fromParts("tel", it, null) }).createParcelableCall()
        val known = ReflectionHelpers.callInstanceMethod<Call?>(phone, "getCallById", ClassParameter.from(String::class.java, id))
        // The first report of an id adds the call to the Phone and later reports update it. This
        // lets one id be walked from ringing to active to holding.
        ReflectionHelpers.callInstanceMethod<Any>(phone, if (known == null) "internalAddCall" else "internalUpdateCall",
            ClassParameter.from(ParcelableCall::class.java, parcel))
        // Idling runs the callbacks the Phone posted, so the screen has seen the change before the
        // next step of the test.
        shadowOf(Looper.getMainLooper()).idle()
        return known ?: ReflectionHelpers.callInstanceMethod(phone, "getCallById", ClassParameter.from(String::class.java, id))
    }

    private fun screen(vararg calls: Call): CallingActivity {
        // Calls reach the service in the order given and before the activity exists, so the
        // activity starts with all of them known.
        calls.forEach { service.onCallAdded(it) }
        val activity = Robolectric.buildActivity(CallingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @After fun noCallLeft() {
        // These members are static and outlive the test instance. Left filled, the next test would
        // start with this test's calls. CallManager.update() then runs with them empty.
        Listeners.items.clear()
        Listeners.currentCall = null
        Listeners.primaryCall = null
        Listeners.listeners.clear()
        CallManager.update()
    }

    @Test
    fun ringingCallIsAnsweredOrRemindedLater() {
        val activity = screen(telecom("a", Call.STATE_RINGING))
        assertEquals(View.VISIBLE, activity.binding.incomingCallHolder.visibility)

        activity.binding.callRemindMe.performClick()
        assertTrue(activity.secondaryDialog.isShowing)
        val rows = activity.secondaryDialog.findViewById<LinearLayout>(R.id.ll_container)
        // The remind-me dialog offers four delays, and the first is the two-minute one.
        assertEquals(4, rows.childCount)
        assertEquals(activity.getString(R.string.in_2_minute), rows.getChildAt(0).findViewById<TextView>(R.id.ivTitle).text.toString())

        activity.binding.callAccept.performClick()
        assertTrue(requests.contains("answerCall:a"))
    }

    @Test
    fun holdDtmfAndMuteActOnTheCall() {
        val activity = screen(telecom("a", Call.STATE_ACTIVE))
        assertEquals(View.VISIBLE, activity.binding.ongoingCallHolder.visibility)
        activity.binding.callToggleHold.performClick()
        assertTrue(requests.contains("holdCall:a"))

        activity.binding.dialpadInclude.dialpad5Holder.performClick()
        // A tap on 5 and a long press on 0 give "5+". Only the tapped 5 is checked as a DTMF
        // request.
        activity.binding.dialpadInclude.dialpad0Holder.performLongClick()
        assertEquals("5+", activity.binding.dialpadInput.text.toString())
        assertTrue(requests.contains("playDtmfTone:5"))

        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        activity.binding.callToggleMicrophone.performClick()
        assertTrue(audio.isMicrophoneMute)
        activity.binding.callToggleMicrophone.performClick()
        assertFalse(audio.isMicrophoneMute)
    }

    @Test
    fun waitingCallIsAnsweredNamedSwappedMergedAndTheConferenceEnded() {
        // Ann and Bob are stored under the numbers the two calls carry, so the labels can show
        // names instead of numbers.
        runBlocking {
            (graph.databaseProvider.get() as MainDataBase).contactDao.insertAll(listOf(
                ContactModel(rawContactId = 1, contactId = 1, contactName = "Ann", contactPhoneNumbersWithLabel = listOf(NumberEntity(contactId = 1, number = "5551234"))),
                ContactModel(rawContactId = 2, contactId = 2, contactName = "Bob", contactPhoneNumbersWithLabel = listOf(NumberEntity(contactId = 2, number = "5556789")))))
        }
        val activity = screen(telecom("a", Call.STATE_ACTIVE), telecom("b", Call.STATE_RINGING, "5556789"))
        assertEquals(View.VISIBLE, activity.binding.incomingCallHolder.visibility)
        activity.binding.callAccept.performClick()
        assertTrue(requests.contains("answerCall:b"))

        // This is telecom's answer to the accept: a goes on hold, and b turns active and lists a
        // among the calls it can be merged with.
        telecom("a", Call.STATE_HOLDING)
        telecom("b", Call.STATE_ACTIVE, "5556789", others = listOf("a"))
        // The test polls until Bob is shown. The held call's label then reads Ann, from the stored
        // contacts.
        await { activity.binding.callerNameLabel.text.toString() == "Bob" }
        assertEquals("Bob", activity.binding.callerNameLabel.text.toString())
        assertEquals("Ann", activity.binding.onHoldCallerName.text.toString())
        activity.binding.callSwap.performClick()
        // Swap asks telecom to take the held call a off hold. Merge asks for a conference on b,
        // the call in front.
        assertTrue(requests.contains("unholdCall:a"))
        activity.binding.callMerge.performClick()
        assertTrue(requests.contains("conference:b"))

        // The conference is the call in front; End ends it, not one of its members.
        service.onCallAdded(telecom("c", Call.STATE_ACTIVE, null))
        // c was added to the Phone first, then a and b name it as their parent, and c gets its
        // child list last. That way every id in these links is already known when it is reported.
        telecom("a", Call.STATE_ACTIVE, parent = "c")
        telecom("b", Call.STATE_ACTIVE, "5556789", parent = "c")
        telecom("c", Call.STATE_ACTIVE, null, children = listOf("a", "b"))
        await { activity.binding.callerNameLabel.text.toString() == activity.getString(R.string.conference) }
        assertEquals(activity.getString(R.string.conference), activity.binding.callerNameLabel.text.toString())
        activity.binding.callEnd.performClick()
        assertTrue(requests.contains("disconnectCall:c"))
    }

    @Test
    fun twoRowsEndedFromTheConferenceSheetEndAndDropTheirOwnCalls() {
        // a, b and d exist before c lists them as children, and only afterwards are they given c
        // as their parent.
        val calls = listOf("a", "b", "d").map { telecom(it, Call.STATE_ACTIVE) }
        val activity = screen(telecom("c", Call.STATE_ACTIVE, null, children = listOf("a", "b", "d")))
        listOf("a", "b", "d").forEach { telecom(it, Call.STATE_ACTIVE, parent = "c") }
        activity.binding.onConferenceStatusHolder.performClick()
        // Both are lambdas, so each use reads the sheet's current list and rows rather than the
        // ones present when they were declared.
        val list = { activity.bottomSheet.binding.firstView as RecyclerView }
        val endButtons = { (0 until list().childCount).map { list().getChildAt(it).findViewById<View>(R.id.conference_end_call) } }
        await { endButtons().size == 3 && endButtons().all { it.hasOnClickListeners() } }

        // The first row goes; the last row, not bound again since, still ends its own call.
        val (first, _, last) = endButtons()
        // Before the first click the rows are a, b, d at positions 0, 1 and 2. Once a is dropped
        // they are b and d at 0 and 1, so position 2 no longer exists for the last button. The
        // idle lets the removal take effect before that click.
        first.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        last.performClick()
        assertTrue(requests.containsAll(listOf("disconnectCall:a", "disconnectCall:d")))
        // Only b's Call object is left in the sheet's adapter.
        assertEquals(listOf(calls[1]), activity.bottomSheet.conferenceAdapter.items)
    }

    @Test
    fun whenTheCallInFrontEndsTheScreenStaysOnTheHeldCall() {
        val activity = screen(telecom("a", Call.STATE_HOLDING), telecom("b", Call.STATE_ACTIVE, "5556789"))
        // b is reported disconnected and then removed through the service, while a stays on hold.
        val ended = telecom("b", Call.STATE_DISCONNECTED, "5556789")
        service.onCallRemoved(ended)
        // Three seconds of looper time pass. The activity must still be open and showing the hold
        // status for a.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(activity.isFinishing)
        assertEquals(View.VISIBLE, activity.binding.holdStatusLabel.visibility)
    }
}
