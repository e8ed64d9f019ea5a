package util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The app's keyboard helper used by the after-call pages.
 */
public final class CoroutineResultUtils {

    private CoroutineResultUtils() {
    }

    /**
     * Hides the soft keyboard. The window token comes from view, or when view is null from the
     * focused view of the activity (or a new view when nothing has focus).
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (view == null) {
            view = activity.getCurrentFocus();
        }
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
