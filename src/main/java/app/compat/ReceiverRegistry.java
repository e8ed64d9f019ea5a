/*
 * Wraps receiver registration and foreground-service start on Context; a not-exported registration
 * without a permission is turned into one guarded by the package's own permission.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import app.core.rk1;

public abstract class ReceiverRegistry {

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int i2) {
        // Flag 4 without an explicit permission: protect the receiver with the app's own permission
        if ((i2 & 4) != 0 && str == null) {
            Object lock = ContextHelper.LOCK;
            // For package com.example.app the required name is
            // com.example.app.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION; a nonzero result from
            // a3.f_2.b for it aborts with RuntimeException.
            String concat = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (a3.f_2.b(context, concat) != 0) {
                throw new RuntimeException(rk1.o("Permission ", concat, " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            return context.registerReceiver(broadcastReceiver, intentFilter, concat, handler);
        }
        // Only bit 1 of the flags is forwarded here; for example, flags 3 with a permission string
        // register with flags 1.
        return context.registerReceiver(broadcastReceiver, intentFilter, str, handler, i2 & 1);
    }

    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
