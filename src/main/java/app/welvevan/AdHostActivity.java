package app.welvevan;

import android.app.Application;

/**
 * Application-level host of the ad plugin, the base of the app's Application class.
 */
public abstract class AdHostActivity extends Application {
}
