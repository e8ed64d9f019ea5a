package app.calling;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SwipePrefs {
    public final Context context;
    public final SharedPreferences prefs;
    // The same file under the name most callers read (.preferences).
    public final SharedPreferences preferences;

    public SwipePrefs(Context context) {
        this.context = context;
        // Mode 0 keeps the file private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("GridPrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        this.preferences = sharedPreferences;
    }

    public final String getLanguage() {
        // Returns an empty string when no language has been stored.
        return this.prefs.getString("languageKey", "");
    }

    // CallUtils reads a value through the helper itself, as from SharedPreferences.
    public final String getString(String key, String defaultValue) {
        return this.prefs.getString(key, defaultValue);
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

    // The app's own delete turns "flag" off (it files the contacts in the recycle bin itself, so
    // the deleted-contacts sync must not file them again); setFlagged(true) turns it back on.
    public final void setEnabled(boolean value) {
        this.prefs.edit().putBoolean("flag", value).apply();
    }

    // The details screen's delete, once done, turns "flag" back on (ContactDeleter), as
    // setFlagged(true) does when it fails.
    public final void setRecentlyDeleted(boolean value) {
        this.prefs.edit().putBoolean("flag", value).apply();
    }

    // The recycle bin: whether it still holds entries, and whether a restore is running.
    public final void setHasRecycledItems(boolean value) {
        this.prefs.edit().putBoolean("has_recycled_items", value).apply();
    }

    public final void setRestorePending(boolean value) {
        this.prefs.edit().putBoolean("restore_pending", value).apply();
    }

    // The digit typed on the keypad before the speed-dial screen opens to fill that slot.
    public final String getLastNumberClicked() {
        return this.prefs.getString("lastNumberClicked", "");
    }

    public final void setLastNumberClicked(String value) {
        this.prefs.edit().putString("lastNumberClicked", value).apply();
    }
}
