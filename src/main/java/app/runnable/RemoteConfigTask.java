package app.runnable;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Map;

import app.dialog.PrefsUtil;
import app.welvevan.OnCompleteListener;

/**
 * The app's posted tasks, by kind. Kind 17: fetch and activate the remote values, store each in
 * the ad plugin's preferences (true/false as a boolean, a whole number as an int, anything else as
 * a string), then let the splash go on, whether the fetch worked or not.
 */
public final class RemoteConfigTask implements Runnable {
    public final FirebaseRemoteConfig remoteConfig;
    public final Context context;
    public final OnCompleteListener listener;
    public final int kind;

    public RemoteConfigTask(FirebaseRemoteConfig remoteConfig, Context context, OnCompleteListener listener, int kind) {
        this.remoteConfig = remoteConfig;
        this.context = context;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                SharedPreferences.Editor editor = PrefsUtil.getPrefs(this.context).edit();
                for (Map.Entry<String, FirebaseRemoteConfigValue> entry : this.remoteConfig.getAll().entrySet()) {
                    String value = entry.getValue().asString();
                    if (value.equals("true") || value.equals("false")) {
                        editor.putBoolean(entry.getKey(), Boolean.parseBoolean(value));
                    } else if (value.matches("-?\\d{1,9}")) {
                        editor.putInt(entry.getKey(), Integer.parseInt(value));
                    } else {
                        editor.putString(entry.getKey(), value);
                    }
                }
                editor.apply();
            }
            this.listener.completed();
        });
    }
}
