/*
 * Holds twenty views of a section layout, built by either of two constructors: one for a
 * RelativeLayout root and one for a ConstraintLayout root. Both assign every final field. Where
 * the two layouts use different widgets, the field takes a shared supertype, while toolbar,
 * listView, the icons and the text fields keep their concrete types. Nothing marks which
 * constructor was used, so callers check a field's runtime class before casting it.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SectionDialogBinding {

    /**
     * RelativeLayout shape: dividerView is a MaterialDivider, frameView a FrameLayout, labelView a
     * TextView, avatarView a RoundedImageView, bodyLayout a LinearLayout and secondaryLabel a
     * TextView.
     */
    public SectionDialogBinding(RelativeLayout rootLayout, View headerView, LinearLayoutCompat actionLayout, ConstraintLayout contentLayout, ConstraintLayout bottomLayout, View separatorView, MaterialDivider dividerView, FrameLayout frameView, TextView labelView, RoundedImageView avatarView, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, LinearLayout bodyLayout, ConstraintLayout sectionLayout, RecyclerView listView, MaterialToolbar toolbar, MaterialTextView primaryText, TextView secondaryLabel, MaterialTextView tertiaryText) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.separatorView = separatorView;
        this.dividerView = dividerView;
        this.frameView = frameView;
        this.labelView = labelView;
        this.avatarView = avatarView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.bodyLayout = bodyLayout;
        this.sectionLayout = sectionLayout;
        this.listView = listView;
        this.toolbar = toolbar;
        this.primaryText = primaryText;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryText = tertiaryText;
    }

    /**
     * ConstraintLayout shape: rootLayout and contentLayout are separate ConstraintLayouts and
     * dividerView is another one. frameView is a MaterialTextView, labelView an
     * AppCompatImageView, and avatarView, bodyLayout and secondaryLabel are LinearLayoutCompats.
     */
    public SectionDialogBinding(ConstraintLayout contentLayout, View headerView, ConstraintLayout bottomLayout, View separatorView, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView labelView, ConstraintLayout sectionLayout, ConstraintLayout rootLayout, ConstraintLayout dividerView, LinearLayoutCompat actionLayout, LinearLayoutCompat avatarView, LinearLayoutCompat bodyLayout, LinearLayoutCompat secondaryLabel, RecyclerView listView, MaterialTextView primaryText, MaterialToolbar toolbar, MaterialTextView tertiaryText, MaterialTextView frameView) {
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.bottomLayout = bottomLayout;
        this.separatorView = separatorView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.labelView = labelView;
        this.sectionLayout = sectionLayout;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.actionLayout = actionLayout;
        this.avatarView = avatarView;
        this.bodyLayout = bodyLayout;
        this.secondaryLabel = secondaryLabel;
        this.listView = listView;
        this.primaryText = primaryText;
        this.toolbar = toolbar;
        this.tertiaryText = tertiaryText;
        this.frameView = frameView;
    }

    /**
     * A ViewGroup because it is a RelativeLayout or a ConstraintLayout, depending on the
     * constructor.
     */
    public final ViewGroup rootLayout;
    public final View headerView;
    public final LinearLayoutCompat actionLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    public final View separatorView;
    /**
     * dividerView, frameView, labelView, avatarView and secondaryLabel are plain View because the
     * two shapes pass unrelated classes here, so cast them only after checking the runtime type.
     */
    public final View dividerView;
    public final View frameView;
    public final View labelView;
    public final View avatarView;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final ViewGroup bodyLayout;
    public final ConstraintLayout sectionLayout;
    public final RecyclerView listView;
    public final MaterialToolbar toolbar;
    public final MaterialTextView primaryText;
    public final View secondaryLabel;
    public final MaterialTextView tertiaryText;

}
