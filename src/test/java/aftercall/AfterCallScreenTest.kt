/*
 * Drives the after-call activity under Robolectric, using the application's own dependency graph
 * and database. Both tests build the activity with a caller number in the intent extra. The first
 * test stores one call so the screen can find the caller's name. It then goes through the call
 * button, the recent-calls page, the four tabs and the reminder page, and checks the alarm that
 * the reminder schedules through the shadow alarm manager. The second test opens the messages page
 * and taps the empty custom message. The property initializers run in declaration order, so the
 * database singleton is cleared before the database is fetched from the graph.
 */
package aftercall

import android.content.Intent
import android.os.Looper
import app.calllog.dao.insertAll
import app.di.SingletonComponentImpl
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.activity.AfterCallActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.afterhang.receiver.AfterCallReminderReceiver
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.fragment.ReminderFragment
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.RecentCallLogModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import aftercall.ui.RecentCallsFragment
import android.widget.TextView
import items.ContactItem2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.await

/**
 * The after-call screen: the caller's name from the stored calls, its call button, the recent-calls
 * page, the page tabs and their words, and a reminder.
 */
@RunWith(RobolectricTestRunner::class)
class AfterCallScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Clearing MainDataBase.INSTANCE after the component exists, but before the db property asks
     * the provider, makes the graph open a database for this test's application instead of one
     * left behind by an earlier test in the same process.
     */
    private val graph = (context as ContactApplication).generatedComponent().also { MainDataBase.INSTANCE = null } as SingletonComponentImpl
    private val db = graph.databaseProvider.get() as MainDataBase


    @Test
    fun afterCallScreenNamesTheCallerOpensThePagesAndSetsAReminder() {
        runBlocking {
            // This is one incoming call from 5551234 named Ann. The activity is later opened with
            // the same number, so the name it shows can only come from this row.
            db.recentCallDao.insertAll(listOf(RecentCallLogModel(3, "", "Ann", "5551234", "INCOMING_CALLS", "1000000000000", "65", "", "5551234")))
        }
        val intent = Intent(context, AfterCallActivity::class.java).putExtra("call_receiver_number", "5551234")
        // setup() takes the activity through create, start and resume, so its binding and pager
        // pages exist before the checks run.
        val activity = Robolectric.buildActivity(AfterCallActivity::class.java, intent).setup().get()
        val binding = activity.binding!!

        await { binding.txtUserProName.text.toString() == "Ann" }
        assertEquals("Ann", binding.txtUserProName.text.toString())
        assertEquals(activity.getString(R.string.app_name), binding.txtAppName.text.toString())
        binding.imgCalliCall.performClick()
        // The shadow application records started intents in order. The first one must carry a tel:
        // URI built from the number in the intent extra.
        assertEquals("tel:5551234", shadowOf(context).nextStartedActivity.data.toString())

        // The recent-calls page lists the stored call under its date.
        await { activity.supportFragmentManager.fragments.any { it is RecentCallsFragment && it.adapter?.itemCount == 2 } }
        val recent = activity.supportFragmentManager.fragments.first { it is RecentCallsFragment } as RecentCallsFragment
        assertEquals(2, recent.adapter.itemCount)
        // The itemCount of 2 is the date row plus the one stored call, and index 1 holds the call
        // as a ContactItem2.
        assertTrue(recent.adapter.currentList[1] is ContactItem2)

        // Each tab opens its own page: recent calls 0, messages 1, reminder 2, more 3.
        binding.relMore.performClick()
        assertEquals(3, binding.viewPager.currentItem)
        // Besides switching the page, the tab's first child must show its label from resources.
        assertEquals(activity.getString(R.string.after_call_tab_more), (binding.relMore.getChildAt(0) as TextView).text.toString())
        // The more page's views may not exist right after the click, so the test waits until
        // textMail is in the hierarchy before reading it.
        await { activity.findViewById<TextView>(R.id.textMail) != null }
        assertEquals(activity.getString(R.string.after_call_send_mail), activity.findViewById<TextView>(R.id.textMail).text.toString())
        binding.relMessages.performClick()
        assertEquals(1, binding.viewPager.currentItem)
        binding.relReminder.performClick()
        assertEquals(2, binding.viewPager.currentItem)

        await { activity.supportFragmentManager.fragments.any { it is ReminderFragment && it.view != null } }
        val page = activity.supportFragmentManager.fragments.first { it is ReminderFragment } as ReminderFragment
        // The alarm's trigger time is checked below against 7:30, that is hour 7 and minute 30.
        page.hourPicker.setValue(7)
        page.minutePicker.setValue(30)
        page.requireView().findViewById<android.view.View>(R.id.btnSetReminder).performClick()

        // After the set button is pressed, the reminder list on the page holds exactly one entry.
        assertEquals(1, page.adapter.itemCount)
        // nextScheduledAlarm is null when nothing was scheduled, so the !! makes the test fail on
        // this line in that case.
        val alarm = shadowOf(context.getSystemService(android.app.AlarmManager::class.java)).nextScheduledAlarm!!
        // savedIntent is the intent wrapped in the alarm's PendingIntent, which is the one
        // delivered when the alarm fires.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(AfterCallReminderReceiver::class.java.name, fired.component!!.className)
        assertEquals("Call back 5551234", fired.getStringExtra("extra_reminder_name"))
        // Calendar.getInstance uses the default time zone, so the hour and minute read back from
        // the trigger time are local values.
        val due = java.util.Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(7, due.get(java.util.Calendar.HOUR_OF_DAY))
        assertEquals(30, due.get(java.util.Calendar.MINUTE))
    }

    @Test
    fun tappingTheEmptyCustomMessageKeepsItsSendButtonHidden() {
        val intent = Intent(context, AfterCallActivity::class.java).putExtra("call_receiver_number", "5551234")
        val activity = Robolectric.buildActivity(AfterCallActivity::class.java, intent).setup().get()
        // This test stores no call and only needs the messages tab.
        activity.binding!!.relMessages.performClick()
        await { activity.findViewById<android.view.View>(R.id.textMessageCustom) != null }

        activity.findViewById<android.view.View>(R.id.textMessageCustom).performClick()
        // When the custom message has no text, the tap must leave the send button GONE.
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.imgSendMessages).visibility)
    }
}
