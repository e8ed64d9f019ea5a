/*
 * On any broadcast, resets the integer "missed_count" in the private "GridPrefs" preferences to 0.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class MissedCallResetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences sharedReference = context.getSharedPreferences("GridPrefs", Context.MODE_PRIVATE);
        // apply() writes to disk in the background, so onReceive returns without waiting.
        sharedReference.edit().putInt("missed_count", 0).apply();
    }
}
