package common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * The checks and view helpers the per-number call history's contact header (RecentContactsObserver)
 * calls: the checks forward to Kotlin's Intrinsics; show/hide/loadDrawable are the app's view
 * helpers.
 */
public final class Helpers {
    private Helpers() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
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
