package telecom

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.telecom.Call
import android.telecom.InCallAdapter
import android.telecom.ParcelableCall
import android.telecom.Phone
import app.calling.Listeners
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.android.internal.telecom.IInCallAdapter
import java.lang.reflect.Proxy
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services.CallService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import testing.await

/**
 * The in-call service: a ringing call is tracked and notified with Answer / Decline; when the last
 * call is gone the notification goes and the call summary opens. A waiting call is notified and
 * answered; when the call in front ends while another is held, the in-call screen opens again.
 */
@RunWith(RobolectricTestRunner::class)
class InCallServiceTest {
    private val application = RuntimeEnvironment.getApplication()
    private val notifications = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val requests = mutableListOf<String>()
    private val phone: Any = ReflectionHelpers.callConstructor(Phone::class.java,
        ClassParameter.from(InCallAdapter::class.java, InCallAdapter(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IInCallAdapter::class.java)) { _, method, args ->
            requests.add(method.name + ":" + args?.firstOrNull())
            null
        } as IInCallAdapter)),
        ClassParameter.from(String::class.java, "telecom.test"), ClassParameter.from(Int::class.javaPrimitiveType!!, 35))

    /** Telecom adds call [id] or tells its new state; its callbacks run. */
    private fun telecom(id: String, state: Int, number: String = "555000$id"): Call {
        val parcel = ParcelableCall.ParcelableCallBuilder().setId(id).setState(state).setConferenceableCallIds(emptyList())
            .setChildCallIds(emptyList()).setHandle(Uri.parse("tel:$number")).createParcelableCall()
        val known = ReflectionHelpers.callInstanceMethod<Call?>(phone, "getCallById", ClassParameter.from(String::class.java, id))
        ReflectionHelpers.callInstanceMethod<Any>(phone, if (known == null) "internalAddCall" else "internalUpdateCall",
            ClassParameter.from(ParcelableCall::class.java, parcel))
        shadowOf(Looper.getMainLooper()).idle()
        return known ?: ReflectionHelpers.callInstanceMethod(phone, "getCallById", ClassParameter.from(String::class.java, id))
    }

    /** Lets the main thread (and its clock) run until done, or about ten seconds. */
    // The ended call stays the service's current call (the summary reads it): drop it for the next tests.
    @After fun noCallLeft() {
        Listeners.currentCall = null
        Listeners.primaryCall = null
    }

    @Test
    fun ringingCallIsNotifiedAndItsEndOpensTheSummary() {
        MainDataBase.INSTANCE = null
        Listeners.items.clear()
        Listeners.primaryCall = null
        val service = Robolectric.buildService(CallService::class.java).create().get()
        val call = telecom("1", Call.STATE_RINGING, "5551234")

        service.onCallAdded(call)
        assertTrue(Listeners.items.contains(call))
        assertSame(call, Listeners.primaryCall)
        // The caller is looked up in the background; no saved contact has the number.
        await { shadowOf(notifications).getNotification(1001) != null }
        val notification = shadowOf(notifications).getNotification(1001)
        assertNotNull(notification)
        assertEquals(2, notification.actions.size)

        service.onCallRemoved(call)
        assertTrue(Listeners.items.isEmpty())
        assertNull(shadowOf(notifications).getNotification(1001))
        // The summary opens half a second after the end (the in-call screen may have been opened first).
        val summaryName = "com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallCompleteNotificationActivity"
        val started = ArrayList<android.content.Intent>()
        await {
            generateSequence { shadowOf(application).nextStartedActivity }.forEach { started.add(it) }
            started.any { it.component?.className == summaryName }
        }
        val summary = started.first { it.component?.className == summaryName }
        assertTrue(summary.getStringExtra("callContact")!!.contains("5551234"))
    }

    @Test
    fun waitingCallIsAnsweredFromTheNotificationAndTheCallLeftReopensTheScreen() {
        MainDataBase.INSTANCE = null
        Listeners.items.clear()
        val service = Robolectric.buildService(CallService::class.java).create().get()
        service.onCallAdded(telecom("1", Call.STATE_ACTIVE))
        await { shadowOf(notifications).getNotification(1001) != null }
        service.onCallAdded(telecom("2", Call.STATE_RINGING))
        // The notification shows the waiting call with Decline and Answer; Answer answers it.
        await { shadowOf(notifications).getNotification(1001)?.actions?.size == 2 }
        application.sendBroadcast(shadowOf(shadowOf(notifications).getNotification(1001).actions[1].actionIntent).savedIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(requests.contains("answerCall:2"))

        // Swapped back to the first call, which then ends: the screen opens for the held call, no summary.
        telecom("2", Call.STATE_HOLDING)
        val ended = telecom("1", Call.STATE_DISCONNECTED)
        generateSequence { shadowOf(application).nextStartedActivity }.count()
        service.onCallRemoved(ended)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val started = generateSequence { shadowOf(application).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(listOf(CallingActivity::class.java.name), started)
        assertNotNull(shadowOf(notifications).getNotification(1001))
    }
}
