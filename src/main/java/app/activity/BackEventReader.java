/*
 * Stateless wrapper over the android.window.BackEvent constructor and getters, used through the
 * single INSTANCE; every getter rejects a null event through Checks before reading the value it
 * returns.
 */
package app.activity;

import android.window.BackEvent;

import runtime.Checks;

public final class BackEventReader {
    public static final BackEventReader INSTANCE = new BackEventReader();

    /**
     * The inverse of the four getters: builds a new platform event from the same values, with no
     * null check because all parameters are primitives.
     */
    public BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public float getProgress(BackEvent backEvent) {
        Checks.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getProgress();
    }

    public int getSwipeEdge(BackEvent backEvent) {
        Checks.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getSwipeEdge();
    }

    public float getTouchX(BackEvent backEvent) {
        Checks.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchX();
    }

    public float getTouchY(BackEvent backEvent) {
        Checks.checkNotNullParameter(backEvent, "backEvent");
        return backEvent.getTouchY();
    }
}
