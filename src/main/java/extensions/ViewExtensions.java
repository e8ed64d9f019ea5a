package extensions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * The app's view helpers used by the list adapters: show or hide a view, open a row's details
 * part, and colour a text from a colour resource.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    /** Hides the view and gives its space back (GONE). */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Makes the view visible. */
    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Makes the view visible. */
    public static void beVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Opens a row's details part: makes it visible. */
    public static void expand(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Sets the text colour from a colour resource, resolved with the given context's theme. */
    public static void setTextColorFromRes(TextView textView, int colorRes, Context context) {
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /** Sets the image from a drawable resource, resolved with the given context's theme. */
    public static void setImageFromRes(ImageView imageView, int drawableRes, Context context) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
    }
}
