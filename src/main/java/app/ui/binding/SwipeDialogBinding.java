package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the swipe-action dialog (item_swipe_action), built by SwipeActionDialogFragment:
 * a = cancel, b / c = the two option rows, d / e = their ticks, f = save, g / h = the option texts.
 */
public final class SwipeDialogBinding {
    public final ConstraintLayout rootView;
    public final MaterialTextView a;
    public final ConstraintLayout b;
    public final ConstraintLayout c;
    public final AppCompatImageView d;
    public final AppCompatImageView e;
    public final MaterialTextView f;
    public final MaterialTextView g;
    public final MaterialTextView h;

    public SwipeDialogBinding(ConstraintLayout rootView, MaterialTextView cancelButton, ConstraintLayout container1, ConstraintLayout container2, AppCompatImageView ivTick1, AppCompatImageView ivTick2, MaterialTextView saveButton, MaterialTextView tvSwipeRightCall, MaterialTextView tvSwipeRightText) {
        this.rootView = rootView;
        this.a = cancelButton;
        this.b = container1;
        this.c = container2;
        this.d = ivTick1;
        this.e = ivTick2;
        this.f = saveButton;
        this.g = tvSwipeRightCall;
        this.h = tvSwipeRightText;
    }
}
