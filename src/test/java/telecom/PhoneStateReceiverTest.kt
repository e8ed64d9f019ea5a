/*
 * Sends ACTION_PHONE_STATE_CHANGED broadcasts straight to the callend CallActionReceiver and
 * checks two results: the overlay state kept in NumericUtils while the phone rings, and the
 * AfterCallActivity intent once the phone is idle again. phoneState clears the database singleton
 * and idles the main looper after each broadcast, so work the receiver posts there has run before
 * the asserts. The order RINGING, OFFHOOK, IDLE matters, because the IDLE broadcast carries no
 * number and the after-call extras must come from the earlier ringing broadcast.
 */
package telecom

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.widget.TextView
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.activity.AfterCallActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.reciver.CallActionReceiver
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import mathutil.NumericUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The phone-state receiver: the caller-ID overlay while a call rings, the after-call screen at its end. */
@RunWith(RobolectricTestRunner::class)
class PhoneStateReceiverTest {
    private val application = RuntimeEnvironment.getApplication()

    /**
     * The number defaults to the ringing caller, and null stands for a broadcast that comes
     * without one.
     */
    private fun phoneState(state: String, number: String? = "5551234") {
        MainDataBase.INSTANCE = null
        // The class is set explicitly, so only this receiver gets the broadcast.
        application.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .setClass(application, CallActionReceiver::class.java)
            .putExtra(TelephonyManager.EXTRA_STATE, state)
            .putExtra("incoming_number", number))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ringingShowsTheCallerIdAndIdleOpensTheAfterCallScreen() {
        // commit() writes synchronously, so caller ID is on before the first broadcast is handled.
        application.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).edit().putBoolean("show_caller_id", true).commit()
        // The overlay permission is granted in the shadow settings, since caller ID is turned on
        // as well.
        ShadowSettings.setCanDrawOverlays(true)

        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        assertTrue(NumericUtils.overlayShown)
        // The overlay's number view shows the ringing number.
        assertEquals("5551234", (NumericUtils.interpolator.textPhoneNumber as TextView).text.toString())

        // OFFHOOK between RINGING and IDLE is the sequence for which the test expects the call
        // type "Incoming call".
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // IDLE may come without the number: the after-call screen gets the call's number all the same.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null)
        // Going idle removes the overlay.
        assertFalse(NumericUtils.overlayShown)
        val started = shadowOf(application).nextStartedActivity
        assertEquals(AfterCallActivity::class.java.name, started.component!!.className)
        assertEquals("Incoming call", started.getStringExtra("call_type"))
        // The number comes from the ringing broadcast, since the IDLE broadcast had none.
        assertEquals("5551234", started.getStringExtra("call_receiver_number"))
    }
}
