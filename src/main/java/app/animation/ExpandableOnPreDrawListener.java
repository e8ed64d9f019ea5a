/*
 * One-shot pre-draw callback: on the first pre-draw pass it unregisters itself and, only if the
 * behavior's x still equals the state captured at construction, calls behavior.w with the expanded
 * child, the view, the child's L.a value and false.
 */
package app.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

import l7.a_2;
import m7.k_2;

public final class ExpandableOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final View view;
    public final int expandedState;
    public final a_2 expandedChild;

    public ExpandableOnPreDrawListener(ExpandableBehavior behavior, View view, int i, a_2 expandedChild) {
        this.behavior = behavior;
        this.view = view;
        this.expandedState = i;
        this.expandedChild = expandedChild;
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.view;
        // Removed first so later pre-draw passes never call back here.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        if (behavior.x == this.expandedState) {
            a_2 expandedChild = this.expandedChild;
            // expandedChild must be both a View and a k_2, or these casts throw
            // ClassCastException.
            behavior.w((View) expandedChild, view, ((k_2) expandedChild).L.a, false);
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
