package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import devicedata.DeviceDataProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command's example: the host's part only. Robolectric builds the application named by
 * the manifest; this registers the phone's data providers, launches the launcher activity, lets the
 * app's own code route, and prints each screen reached with its texts. Remote values come from the file named by
 * -Dfirebase.remoteconfig.file (see stubs/com/google/firebase/remoteconfig).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The phone's contacts and call-log providers, which the host lacks (stubs/devicedata).
        Robolectric.setupContentProvider(DeviceDataProvider.class, ContactsContract.AUTHORITY);
        Robolectric.setupContentProvider(DeviceDataProvider.class, CallLog.AUTHORITY);
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int hop = 0; intent != null && hop < 5; hop++) {
            String name = intent.getComponent().getClassName();
            Class<?> screen;
            try {
                screen = Class.forName(name);
            } catch (ClassNotFoundException e) {
                System.out.println("screen reached: " + name + " (not in the build)");
                return;
            }
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            System.out.println("screen reached: " + name);
            for (String text : texts(activity.getWindow().getDecorView())) {
                System.out.println("  text: " + text);
            }
            intent = activity.isFinishing() ? shadowOf(activity).getNextStartedActivity() : null;
        }
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
