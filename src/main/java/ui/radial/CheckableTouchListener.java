package ui.radial;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

/**
 * An {@link View.OnTouchListener} which passes touches to a gesture detector.
 * The target view must be {@link Checkable}; touches are only considered while it is checked.
 */
public final class CheckableTouchListener implements View.OnTouchListener {

  public final GestureDetector detector;

  public CheckableTouchListener(GestureDetector detector) {
    this.detector = detector;
  }

  @Override
  public final boolean onTouch(View target, MotionEvent event) {
    boolean handled = false;
    // The cast throws ClassCastException if this listener is set on a view that is not Checkable.
    if (((Checkable) target).isChecked()) {
      handled = detector.onTouchEvent(event);
    }
    // Returning false for an unchecked view leaves the touch to the view's own handling.
    return handled;
  }
}
