package util;

import android.view.View;

/** The app's view helper that the list screens' scroll-to-top button calls after it scrolls. */
public final class Checks {
    private Checks() {
    }

    /** The scroll-to-top button hides itself once the list is back at the top. */
    public static void handleViewClick(View view) {
        view.setVisibility(View.GONE);
    }
}
