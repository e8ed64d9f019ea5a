/*
 * Copies the four readings of a platform BackEvent (touch position, progress and swipe edge) into
 * final fields. Each is read through the shared BackEventReader, so later code holds plain values
 * instead of the platform object.
 */
package app.activity;

import android.window.BackEvent;

import runtime.Checks;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * A null backEvent fails the Checks parameter test before any read, and each value is read
     * exactly once here.
     */
    public BackEventCompat(BackEvent backEvent) {
        Checks.checkNotNullParameter(backEvent, "backEvent");
        BackEventReader backEventReader = BackEventReader.INSTANCE;
        float touchX = backEventReader.getTouchX(backEvent);
        float touchY = backEventReader.getTouchY(backEvent);
        float progress = backEventReader.getProgress(backEvent);
        int swipeEdge = backEventReader.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    public String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
