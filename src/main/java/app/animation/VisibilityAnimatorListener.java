package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final boolean shown;
    public final View view;

    public VisibilityAnimatorListener(boolean shown, View view) {
        super();
        this.shown = shown;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Hidden only at the end, so the view stays seen while animating out.
        if (!this.shown) {
            this.view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Shown at the start, so the show animation is seen.
        if (this.shown) {
            this.view.setVisibility(View.VISIBLE);
        }
    }
}
