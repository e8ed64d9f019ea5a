/*
 * Drives one dialpad key from raw touch events. Pressing down enters the digit and starts its
 * tone, and releasing, cancelling or sliding off the key stops the tone. A holdable key also
 * schedules a LongPressRunnable on the fragment's shared handler after longPressTimeout, and any
 * release or slide-off cancels it. Every path returns false, so the listener never consumes the
 * event and the view's own touch handling still runs.
 */
package app.contacts;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.utils.CallUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialPadTouchListener implements View.OnTouchListener {
    public final KeypadFragment this$0;
    public final char digit;
    public final View view;
    /**
     * Only keys built with this set to true use the handler for a long press.
     */
    public final boolean holdable;

    public DialPadTouchListener(KeypadFragment keypadFragment, char c5, FrameLayout frameLayout, boolean z10) {
        this.this$0 = keypadFragment;
        this.digit = c5;
        this.view = frameLayout;
        this.holdable = z10;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i5 = KeypadFragment.DEFAULT_INDEX;
        KeypadFragment keypadFragment = this.this$0;
        Intrinsics.checkNotNullParameter(keypadFragment, "this$0");
        View view2 = this.view;
        Intrinsics.checkNotNullParameter(view2, "$view");
        Handler handler = keypadFragment.handler;
        char c5 = this.digit;
        // 0 is MotionEvent.ACTION_DOWN; the digit is appended before its tone starts.
        if (motionEvent.getAction() == 0) {
            keypadFragment.appendDigit(c5, view2);
            keypadFragment.startDialTone(c5);
            if (this.holdable) {
                // removeCallbacksAndMessages(null) drops every pending message on the fragment's
                // handler, not just this key's, so a long press left over from another key cannot
                // fire after this press.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new LongPressRunnable(keypadFragment, view2, c5), keypadFragment.longPressTimeout);
            }
        } else if (motionEvent.getAction() != 1 && motionEvent.getAction() != 3) {
            if (motionEvent.getAction() == 2) {
                // Moving while still inside the key keeps it pressed; leaving it releases the key
                if (!Float.isNaN(motionEvent.getRawX()) && !Float.isNaN(motionEvent.getRawY())) {
                    Dialog dialog = CallUtils.progressDialog;
                    Rect rect = new Rect();
                    view2.getGlobalVisibleRect(rect);
                    float rawX = motionEvent.getRawX();
                    if (Float.isNaN(rawX)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    // Raw screen coordinates are rounded to whole pixels and tested against the
                    // key's on-screen rectangle; for example, a touch at 120.6, 40.2 is tested as
                    // 121, 40.
                    int round = Math.round(rawX);
                    float rawY = motionEvent.getRawY();
                    if (Float.isNaN(rawY)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    if (rect.contains(round, Math.round(rawY))) {
                        return false;
                    }
                }
                // This is reached when the finger has left the key or a coordinate is NaN. The
                // tone stops and any pending long press is dropped, and sliding back onto the key
                // restarts neither.
                keypadFragment.stopDialTone(c5);
                if (this.holdable) {
                    handler.removeCallbacksAndMessages(null);
                }
            }
            return false;
        } else {
            keypadFragment.stopDialTone(c5);
            if (this.holdable) {
                handler.removeCallbacksAndMessages(null);
            }
        }
        return false;
    }
}
