package app.calling;

import android.content.Context;
import android.content.SharedPreferences;

public final class SwipePrefs {
    public final Context context;
    public final SharedPreferences prefs;

    public SwipePrefs(Context context) {
        this.context = context;
        // Mode 0 keeps the file private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("GridPrefs", 0);
        b7.e_2.x(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
    }

    public final String getLanguage() {
        // Returns an empty string when no language has been stored.
        return this.prefs.getString("languageKey", "");
    }

    public final boolean isSwipeEnabled() {
        // Swipe actions count as enabled until the key is written.
        return this.prefs.getBoolean("swipe_action_enable_disabled", true);
    }

    public final void setClicked(boolean value) {
        // apply() commits asynchronously; reads through the same prefs see the new value at once.
        this.prefs.edit().putBoolean("is_click", value).apply();
    }

    public final void setFlagged(boolean value) {
        this.prefs.edit().putBoolean("flag", value).apply();
    }
}
