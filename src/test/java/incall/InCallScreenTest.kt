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
import app.calling.Listeners
import app.helpers.CallManager
import com.android.internal.telecom.IInCallAdapter
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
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

/**
 * The in-call screen over one call: answer, end, hold, DTMF keys, mute, remind-me delays. The
 * call's requests to the telephony system are recorded by a stand-in adapter.
 */
@RunWith(RobolectricTestRunner::class)
class InCallScreenTest {
    private val requests = mutableListOf<String>()

    /** A call in [state] whose telecom requests land in [requests]. */
    private fun call(state: Int): Call {
        val adapter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IInCallAdapter::class.java)) { _, method, args ->
            requests.add(method.name + (if (method.name == "playDtmfTone") ":" + args!![1] else ""))
            null
        } as IInCallAdapter
        val call = ReflectionHelpers.callConstructor(Call::class.java,
            ClassParameter.from(Phone::class.java, null), ClassParameter.from(String::class.java, "call1"),
            ClassParameter.from(InCallAdapter::class.java, InCallAdapter(adapter)),
            ClassParameter.from(String::class.java, "incall.test"), ClassParameter.from(Int::class.javaPrimitiveType!!, 35))
        val parcel = ParcelableCall.ParcelableCallBuilder().setId("call1").setState(state).setConferenceableCallIds(emptyList())
            .setHandle(Uri.fromParts("tel", "5551234", null)).createParcelableCall()
        ReflectionHelpers.setField(call, "mDetails", Call.Details.createFromParcelableCall(parcel))
        ReflectionHelpers.setField(call, "mState", state)
        return call
    }

    private fun screen(state: Int): CallingActivity {
        MainDataBase.INSTANCE = null
        // What the call service does when telecom adds a call.
        val call = call(state)
        Listeners.items.add(call)
        Listeners.currentCall = call
        Listeners.primaryCall = call
        CallManager.update()
        val activity = Robolectric.buildActivity(CallingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @After fun noCallLeft() {
        Listeners.items.clear()
        Listeners.currentCall = null
        Listeners.primaryCall = null
        Listeners.listeners.clear()
        CallManager.update()
    }

    @Test
    fun ringingCallIsAnsweredOrRemindedLater() {
        val activity = screen(Call.STATE_RINGING)
        assertEquals(View.VISIBLE, activity.binding.incomingCallHolder.visibility)

        activity.binding.callRemindMe.performClick()
        assertTrue(activity.secondaryDialog.isShowing)
        val rows = activity.secondaryDialog.findViewById<LinearLayout>(R.id.ll_container)
        assertEquals(4, rows.childCount)
        assertEquals(activity.getString(R.string.in_2_minute), rows.getChildAt(0).findViewById<TextView>(R.id.ivTitle).text.toString())

        activity.binding.callAccept.performClick()
        assertTrue(requests.contains("answerCall"))
    }

    @Test
    fun holdDtmfAndMuteActOnTheCall() {
        val activity = screen(Call.STATE_ACTIVE)
        assertEquals(View.VISIBLE, activity.binding.ongoingCallHolder.visibility)
        activity.binding.callToggleHold.performClick()
        assertTrue(requests.contains("holdCall"))

        activity.binding.dialpadInclude.dialpad5Holder.performClick()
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
    fun swapResumesTheHeldCallAndEndDisconnectsAndCloses() {
        Listeners.items.add(call(Call.STATE_HOLDING))
        val activity = screen(Call.STATE_ACTIVE)
        activity.binding.callSwap.performClick()
        assertTrue(requests.contains("unholdCall"))

        activity.binding.callEnd.performClick()
        assertTrue(requests.contains("disconnectCall"))
        assertTrue(activity.isFinishing)
    }
}
