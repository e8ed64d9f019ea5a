package app.adflags;

import android.content.Context;

import app.dialog.PrefsUtil;

/**
 * Marks in the ad plugin's preferences that the main interstitial has had its turn, with the time.
 */
public final class AdFlags {
    private AdFlags() {
    }

    public static void markSkipped(Context context) {
        PrefsUtil.putLong(context, "main_interstitial_last_time", System.currentTimeMillis());
    }
}
