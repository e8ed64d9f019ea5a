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
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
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

/**
 * The in-call service: a ringing call is tracked and notified with Answer / Decline; when the last
 * call is gone the notification goes and the call summary opens.
 */
@RunWith(RobolectricTestRunner::class)
class InCallServiceTest {
    private val application = RuntimeEnvironment.getApplication()
    private val notifications = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun ringingCall(): Call {
        val call = ReflectionHelpers.callConstructor(Call::class.java, ClassParameter.from(Phone::class.java, null),
            ClassParameter.from(String::class.java, "1"), ClassParameter.from(InCallAdapter::class.java, null),
            ClassParameter.from(String::class.java, "telecom.test"), ClassParameter.from(Int::class.javaPrimitiveType!!, 35))
        val parcel = ParcelableCall.ParcelableCallBuilder().setId("1").setState(Call.STATE_RINGING).setConferenceableCallIds(emptyList())
            .setHandle(Uri.parse("tel:5551234")).setCallDirection(Call.Details.DIRECTION_INCOMING).createParcelableCall()
        shadowOf(call).setDetails(Call.Details.createFromParcelableCall(parcel))
        shadowOf(call).setState(Call.STATE_RINGING)
        return call
    }

    /** Lets the main thread (and its clock) run until done, or about ten seconds. */
    private fun await(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
    }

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
        val call = ringingCall()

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
}
