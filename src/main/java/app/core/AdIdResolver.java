package app.core;

import android.content.Context;

import app.dialog.PrefsUtil;

/**
 * Reads a string setting (an ad unit id, a colour, a link) that the splash stored from the remote
 * values, under key, or def when it is absent.
 */
public final class AdIdResolver {
    private AdIdResolver() {
    }

    public static String resolve(Context context, int kind, String key, String def) {
        return PrefsUtil.getPrefs(context).getString(key, def);
    }

    /** A text of the app's resources in the context's language; message names the call if it were null. */
    public static String getCheckedString(Context context, int id, String message) {
        String text = context.getString(id);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, message);
        return text;
    }
}
