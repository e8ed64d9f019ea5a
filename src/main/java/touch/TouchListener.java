package touch;

import android.view.MotionEvent;
import android.view.View;

import aftercall.ui.AfterCallMessageFragment;

/**
 * A touch on the typed-message field of the after-call message page (kind 2) selects the custom
 * message option; the touch itself goes on to the field.
 */
public final class TouchListener implements View.OnTouchListener {
    public final AfterCallMessageFragment fragment;
    public final int kind;

    public TouchListener(AfterCallMessageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            fragment.selectOption(3);
        }
        return false;
    }
}
