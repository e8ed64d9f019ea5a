/*
 * Keeps a ConstraintLayout root and one child view in final fields assigned once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleRowBinding {

    public final ConstraintLayout rootView;
    public final View firstView;

    public SimpleRowBinding(ConstraintLayout rootView, View firstView, int kind) {
        this.rootView = rootView;
        this.firstView = firstView;
    }

}
