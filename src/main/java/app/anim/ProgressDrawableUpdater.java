package app.anim;

import app.animation.ValueChangeListener;

/**
 * Marks the owner visible only while its animation value is 1, redrawing when that changes.
 */
public final class ProgressDrawableUpdater implements ValueChangeListener {
  public final AnimatedDrawable owner;

  public ProgressDrawableUpdater(AnimatedDrawable owner) {
    this.owner = owner;
  }

  @Override
  public final void onValueChanged() {
    AnimatedDrawable animatedDrawable = owner;
    // Only exactly 1.0 counts as shown; every intermediate value hides the drawable.
    boolean wasShown = animatedDrawable.visibilityAnimation.getFloatValue() == 1.0F;
    // Redraws only when visibility flips, not on every value change.
    if (wasShown != animatedDrawable.visible) {
      animatedDrawable.visible = wasShown;
      animatedDrawable.drawable.invalidateSelf();
    }
  }
}
