/*
 * Holds eighteen views from one of two layouts. The first constructor takes a ConstraintLayout
 * screen built from rows, icons and captions, and the second a NestedScrollView screen with an
 * input field and image views. Both assign every field, and fields whose widget differs between
 * the two are typed to a common supertype. No field records which constructor ran, so a caller
 * tells the shapes apart by a field's runtime class, such as whether topLayout is a
 * NestedScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;

public final class ScrollContentBinding {

    /**
     * ConstraintLayout shape: heroText, rowFour and captionOne to captionFour are
     * MaterialTextViews, and rowOne to rowThree are LinearLayoutCompat rows.
     */
    public ScrollContentBinding(ConstraintLayout topLayout, ConstraintLayout middleLayout, MaterialTextView heroText, ConstraintLayout leftLayout, ConstraintLayout rightLayout, ConstraintLayout bottomLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree, MaterialTextView rowFour, MaterialTextView captionOne, MaterialTextView captionTwo, MaterialTextView captionThree, MaterialTextView captionFour, AppCompatImageView iconFour) {
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.heroText = heroText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.iconFour = iconFour;
    }

    /**
     * NestedScrollView shape: heroText is a LinearLayout, rowFour and captionOne to captionThree
     * are AppCompatImageViews, and captionFour is an EditText. The parameter order matches neither
     * the fields nor the first constructor.
     */
    public ScrollContentBinding(NestedScrollView topLayout, LinearLayout middleLayout, TextView rowOne, AppCompatImageView iconOne, LinearLayout heroText, EditText captionFour, LinearLayout leftLayout, TextView rowTwo, LinearLayout rightLayout, TextView rowThree, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView rowFour, LinearLayout bottomLayout, AppCompatImageView captionOne, AppCompatImageView captionTwo, AppCompatImageView captionThree) {
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.rowOne = rowOne;
        this.iconOne = iconOne;
        this.heroText = heroText;
        this.captionFour = captionFour;
        this.leftLayout = leftLayout;
        this.rowTwo = rowTwo;
        this.rightLayout = rightLayout;
        this.rowThree = rowThree;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.rowFour = rowFour;
        this.bottomLayout = bottomLayout;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
    }

    public final ViewGroup topLayout;
    public final ViewGroup middleLayout;
    public final View heroText;
    public final ViewGroup leftLayout;
    public final ViewGroup rightLayout;
    public final ViewGroup bottomLayout;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    /**
     * rowOne to rowFour and captionOne to captionThree are plain View because their widget class
     * changes with the constructor.
     */
    public final View rowOne;
    public final View rowTwo;
    public final View rowThree;
    public final View rowFour;
    public final View captionOne;
    public final View captionTwo;
    public final View captionThree;
    /**
     * captionFour can stay a TextView because both shapes pass a TextView subclass, a
     * MaterialTextView or an EditText.
     */
    public final TextView captionFour;
    public final AppCompatImageView iconFour;

}
