/*
 * Runs CallReminderWorker on the test thread through the app's worker factory and inspects what it
 * posts through Robolectric's notification shadow. It then sends the reminder's action intent back
 * to NotificationActionReceiver. A second test seeds a contact whose number is written with a dash
 * and expects the reminder to show the contact's name. A third test sends decline and accept
 * broadcasts to CallActionReceiver and checks CallService's flag and the activity that is started.
 * runReminder clears the database singleton and builds WorkerParameters whose executors run each
 * task inline, so doWork returns its result on the calling thread.
 */
package telecom

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.calllog.dao.insertAll
import app.di.SingletonComponentImpl
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.ContactApplication
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.database.MainDataBase
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.activities.CallingActivity
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CallActionReceiver
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.CallReminderWorker
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.services.CallService
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.NotificationActionReceiver
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.ContactModel
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.models.contactModels.NumberEntity
import kotlinx.coroutines.runBlocking
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * "Remind me to call back": the worker posts the reminder, its Call action clears it; the
 * Answer / Decline actions of the call notification reach their receiver.
 */
@RunWith(RobolectricTestRunner::class)
class CallReminderTest {
    /**
     * The test application is expected to be ContactApplication, which provides the worker factory
     * through appComponent.
     */
    private val application = RuntimeEnvironment.getApplication() as ContactApplication
    private val notifications = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun runReminder(number: String): ListenableWorker.Result {
        MainDataBase.INSTANCE = null
        // The input carries the number under "phoneNumber". Both executors run each Runnable at
        // once, and the progress and foreground updaters return new futures that are never set.
        val params = WorkerParameters(UUID.randomUUID(), Data.Builder().putString("phoneNumber", number).build(),
            emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, { it.run() }, WorkManagerTaskExecutor { it.run() }, application.appComponent,
            { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
        // The worker comes from the app's worker factory, with the fields the graph injects.
        val worker = application.appComponent.createWorker(application, CallReminderWorker::class.java.name, params) as CallReminderWorker
        // doWork is called directly, without WorkManager scheduling or constraints.
        return worker.doWork()
    }

    @Test
    fun reminderIsPostedAndItsCallActionClearsIt() {
        assertEquals(ListenableWorker.Result.success(), runReminder("5551234"))

        // The reminder is looked up under notification id 725, in both tests.
        val posted = shadowOf(notifications).getNotification(725)
        assertNotNull(posted)
        assertEquals("reminder_channel_id1", posted.channelId)
        // Besides tagging the notification, the worker must also have created the channel.
        assertNotNull(notifications.getNotificationChannel("reminder_channel_id1"))
        // No saved contact has the number, so the number itself is shown.
        assertEquals("5551234", shadowOf(posted).contentText.toString())
        // single() also asserts that the reminder has exactly one action. savedIntent is the
        // intent wrapped in its PendingIntent.
        val callAction = shadowOf(posted.actions.single().actionIntent).savedIntent
        assertEquals("ACTION_CALL_FUNCTION", callAction.action)
        assertEquals("5551234", callAction.getStringExtra("phoneNumber"))

        // Call back without the call permission: nothing is dialled, the reminder goes away.
        application.sendBroadcast(Intent(callAction).setClass(application, NotificationActionReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(notifications).getNotification(725))
    }

    @Test
    fun reminderShowsTheSavedContactsNameWithoutContactsPermission() {
        MainDataBase.INSTANCE = null
        // Read after the reset, so the contact goes into the same new database the worker will
        // search.
        val db = (application.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as MainDataBase
        runBlocking { db.contactDao.insertAll(listOf(ContactModel(rawContactId = 1, contactId = 1, contactName = "Ann",
            contactPhoneNumbersWithLabel = listOf(NumberEntity(rawId = 1, contactId = 1, number = "555-1234"))))) }
        runReminder("5551234")
        // The stored "555-1234" matches the plain "5551234", so the test expects the lookup to
        // ignore the dash.
        assertEquals("Ann", shadowOf(shadowOf(notifications).getNotification(725)).contentText.toString())
    }

    @Test
    fun notificationActionsReachTheCallReceiver() {
        val prefix = "com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.action."
        // Set to false first, so the true read afterwards can only come from the receiver handling
        // decline.
        CallService.isCallActive = false
        application.sendBroadcast(Intent(application, CallActionReceiver::class.java).setAction(prefix + "decline_call"))
        shadowOf(Looper.getMainLooper()).idle()
        // Decline leaves isCallActive true.
        assertTrue(CallService.isCallActive)

        // Answer opens the in-call screen (with no call held, nothing is answered).
        application.sendBroadcast(Intent(application, CallActionReceiver::class.java).setAction(prefix + "accept_call"))
        shadowOf(Looper.getMainLooper()).idle()
        // Answer starts CallingActivity.
        assertEquals(CallingActivity::class.java.name, shadowOf(application).nextStartedActivity.component!!.className)
    }
}
