package extensions;

import android.view.View;

/**
 * The app's view extensions: show or hide a view.
 */
public final class KtHelpers {
    private KtHelpers() {
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        view.setVisibility(View.GONE);
    }
}
