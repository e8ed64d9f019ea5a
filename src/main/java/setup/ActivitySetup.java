package setup;

import android.app.Activity;

/**
 * Called by the splash before its onCreate runs, while the launch window still shows the theme's
 * background. The window needs nothing more before the content view is set, so nothing is done.
 */
public final class ActivitySetup {
    private ActivitySetup() {
    }

    public static void prepare(Activity activity) {
    }
}
