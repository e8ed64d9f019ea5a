/*
 * Groups the views of one constraint-based layout so callers reach them without lookups: a
 * background, title and subtitle texts, a divider, six ConstraintLayout items, and value and
 * caption texts. The constructor stores each of these arguments in the final field of the same
 * name, so every reference is fixed once built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintItemBinding {

    /**
     * Expects views already found in an inflated layout and does no lookup or null check, so a
     * null argument simply becomes a null field.
     */
    public ConstraintItemBinding(ConstraintLayout root, View backgroundView, TextView titleText, TextView subtitleText, View dividerView, ConstraintLayout itemOne, ConstraintLayout itemTwo, ConstraintLayout itemThree, ConstraintLayout itemFour, ConstraintLayout itemFive, ConstraintLayout itemSix, TextView valueText, AppCompatTextView captionText) {
        this.backgroundView = backgroundView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.valueText = valueText;
        this.captionText = captionText;
    }

    public final View backgroundView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View dividerView;
    public final ConstraintLayout itemOne;
    public final ConstraintLayout itemTwo;
    public final ConstraintLayout itemThree;
    public final ConstraintLayout itemFour;
    public final ConstraintLayout itemFive;
    public final ConstraintLayout itemSix;
    public final TextView valueText;
    /**
     * captionText keeps the AppCompatTextView type, so AppCompat-specific methods on it need no
     * cast.
     */
    public final AppCompatTextView captionText;

}
