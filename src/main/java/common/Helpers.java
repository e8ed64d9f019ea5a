package common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/** The app's view helpers the per-number call history's contact header (RecentContactsObserver) calls. */
public final class Helpers {
    private Helpers() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Shows the drawable resource in the image view. */
    public static void loadDrawable(ImageView view, int drawableRes, Context context) {
        view.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
    }
}
