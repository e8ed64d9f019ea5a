/*
 * Moves the overlay window with the finger. On down it records the window offset and the raw touch
 * point. On each move it sets the offset to that start plus the finger's travel and has the window
 * manager lay out view again. The params and window manager come from static fields of
 * NumericUtils.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import mathutil.NumericUtils;

/**
 * Lets the user drag the caller-ID overlay window (kind 4, the only kind the overlay uses): the
 * window's offset follows the finger from where the touch went down.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final View view;
    public final int kind;
    private int startX;
    private int startY;
    private float touchX;
    private float touchY;

    public DragTouchListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        WindowManager.LayoutParams params = NumericUtils.layoutParams;
        WindowManager windowManager = NumericUtils.windowManager;
        // Until those statics are set, touches are declined and nothing moves.
        if (params == null || windowManager == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the math steady while the view itself moves: start x
                // 100, down at raw 300, move to raw 340 gives x 140.
                this.startX = params.x;
                this.startY = params.y;
                this.touchX = event.getRawX();
                this.touchY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                params.x = this.startX + (int) (event.getRawX() - this.touchX);
                params.y = this.startY + (int) (event.getRawY() - this.touchY);
                windowManager.updateViewLayout(this.view, params);
                return true;
            // Up, cancel and other actions are not consumed, and the window stays where the last
            // move left it.
            default:
                return false;
        }
    }
}
