/*
 * Checks that an explicit broadcast to MissedCallResetReceiver sets the missed-call count stored
 * in the GridPrefs shared preferences back to zero.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers.MissedCallResetReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MissedCallResetTest {
    @Test
    public void broadcastResetsTheMissedCallCount() {
        Context context = RuntimeEnvironment.getApplication();
        // Seeds a nonzero count with commit, so the value is on disk before the broadcast, and a
        // reset to 0 can be told apart from an untouched value.
        context.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).edit().putInt("missed_count", 4).commit();

        context.sendBroadcast(new Intent(context, MissedCallResetReceiver.class));
        // Robolectric queues the broadcast on the main looper, and idling delivers it before the
        // count is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The default of -1 makes a removed key fail the assert, so the receiver must write 0.
        assertEquals(0, context.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE).getInt("missed_count", -1));
    }
}
