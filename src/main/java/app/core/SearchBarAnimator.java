/*
 * Builds and starts the animations that open a search view out of its search bar, or collapse it.
 * Built from a SearchView, it copies the view's parts into its fields. rootView, the search bar,
 * must be set before start for the open animation; without it, start collapses the clip layout
 * instead. getStartOffset, getEndOffset and getVerticalOffset give each moving view a start
 * position relative to the bar, and each animation then runs that value to zero. The flag z picks
 * the longer timings, such as 300 ms instead of 250 ms with start delays, throughout.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.internal.TouchObserverFrameLayout;

import animation.DrawableUpdateListener;

import common.VisibilityListener;

import compat.CoroutineResultUtils;

import drawable.NavigationIconDrawable;

import evaluator.RectEvaluator;

import helper.FocusHelper;

import interpolator.EasingInterpolator;

import motion.MotionConstants;

import search.ClipUpdateListener;
import search.SearchBar;
import search.SearchView;
import search.StateAnimatorListener;

import viewcompat.PermissionUtils;
import viewcompat.ViewPropertySetter;
import viewcompat.ViewTags;

import widget.ActionMenuListener;
import widget.AlphaUpdateListener;
import widget.ArrowDrawable;
import widget.InterpolatorUtils;
import widget.ToolbarUtils;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/**
 * Holds either the views of a search view (for its show/hide animations) or,
 * when built without arguments, sets of executor-bound listeners.
 */
public final class SearchBarAnimator {
    public final Object backButton;
    public final Object clearButton;
    public final Object clipLayout;
    /**
     * createShowAnimator adds icon and toolbar motion only while this is null. The no-argument
     * constructor stores a set here instead.
     */
    public Cloneable currentAnimator;
    public final Object dockedViews;
    public final Object editField;
    public final Object focusHelper;
    public final Object hintText;
    public final Object iconRow;
    /**
     * The search bar. Neither constructor assigns it, so it is set from outside, and every offset
     * method reads it.
     */
    public Object rootView;
    public final Object scrimLayout;
    public final Object searchView;
    public final Object toolbar;
    public final Object toolbarHolder;
    public final Object transitionViews;

    /**
     * Each field except rootView gets its own empty set. The add methods put state listeners in
     * editField, show listeners in transitionViews, hide listeners in clearButton and finish
     * listeners in dockedViews.
     */
    public SearchBarAnimator() {
        HashSet hashSet = new HashSet();
        this.searchView = hashSet;
        HashSet hashSet2 = new HashSet();
        this.transitionViews = hashSet2;
        HashSet hashSet3 = new HashSet();
        this.clipLayout = hashSet3;
        HashSet hashSet4 = new HashSet();
        this.dockedViews = hashSet4;
        HashSet hashSet5 = new HashSet();
        this.iconRow = hashSet5;
        HashSet hashSet6 = new HashSet();
        this.toolbar = hashSet6;
        HashSet hashSet7 = new HashSet();
        this.toolbarHolder = hashSet7;
        HashSet hashSet8 = new HashSet();
        this.hintText = hashSet8;
        HashSet hashSet9 = new HashSet();
        this.editField = hashSet9;
        HashSet hashSet10 = new HashSet();
        this.backButton = hashSet10;
        HashSet hashSet11 = new HashSet();
        this.clearButton = hashSet11;
        HashSet hashSet12 = new HashSet();
        this.scrimLayout = hashSet12;
        HashSet hashSet13 = new HashSet();
        this.focusHelper = hashSet13;
        HashSet hashSet14 = new HashSet();
        this.currentAnimator = hashSet14;
    }

    /**
     * Only works on an instance built without arguments; with a view the cast to Set fails.
     */
    public final void addStateListener(StateListener j, Executor executor) {
        ExecutorListener k = new ExecutorListener(j, executor);
        ((Set) this.editField).add(k);
    }

    public final void addShowListener(ShowHideListener bl, Executor executor) {
        ExecutorListener k = new ExecutorListener(bl, executor);
        ((Set) this.transitionViews).add(k);
    }

    public final void addHideListener(ShowHideListener bl, Executor executor) {
        ExecutorListener k = new ExecutorListener(bl, executor);
        ((Set) this.clearButton).add(k);
    }

    public final void addFinishListener(FinishListener n, Executor executor) {
        ExecutorListener k = new ExecutorListener(n, executor);
        ((Set) this.dockedViews).add(k);
    }

    /**
     * Horizontal start position for a view, from the bar's edge, the view's start margin and the
     * bar's start padding. Left-to-right example: bar left 16, margin 8 and padding 4 give 16 - 8
     * + 4 = 12.
     */
    public final int getStartOffset(View view) {
        int marginStart = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginStart();
        View view2 = (SearchBar) this.rootView;
        WeakHashMap viewPropertyMap = ViewTags.propertyMap;
        int paddingStart = view2.getPaddingStart();
        // Right-to-left uses the bar's width minus its right edge in place of its left edge, and
        // margin and padding swap signs.
        return PermissionUtils.isRtl((SearchBar) this.rootView)
                ? ((SearchBar) this.rootView).getWidth() - ((SearchBar) this.rootView).getRight() + marginStart
                - paddingStart
                : ((SearchBar) this.rootView).getLeft() - marginStart + paddingStart;
    }

    /**
     * Applies one alpha to the back button, the clear button and the scrim layout. The toolbar's
     * action menu gets it too, but only when the menu is enabled and present.
     */
    public static void setViewsAlpha(SearchBarAnimator r, float f) {
        ((ImageButton) r.backButton).setAlpha(f);
        ((View) r.clearButton).setAlpha(f);
        ((TouchObserverFrameLayout) r.scrimLayout).setAlpha(f);
        if (((SearchView) r.searchView).menuEnabled) {
            View view = ToolbarUtils.getActionMenuView((Toolbar) r.toolbar);
            if (view != null) {
                view.setAlpha(f);
            }
        }
    }

    /**
     * Does nothing without a navigation button. With icon animation enabled, it adds a 0 to 1
     * animator for each supported drawable type found; otherwise it sets that drawable's progress
     * straight to 1.
     */
    public final void addIconAnimations(AnimatorSet set) {
        ImageView view = ToolbarUtils.getNavigationButton((Toolbar) this.toolbar);
        if (view == null) {
            return;
        }
        // Unwrapped first, so the type checks below see the inner drawable.
        Drawable drawableUnwrapDrawable = CoroutineResultUtils.unwrapDrawable(view.getDrawable());
        if (((SearchView) this.searchView).iconAnimationEnabled) {
            if (drawableUnwrapDrawable instanceof NavigationIconDrawable) {
                NavigationIconDrawable navigationIconDrawable = (NavigationIconDrawable) drawableUnwrapDrawable;
                ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimatorOfFloat.addUpdateListener(new DrawableUpdateListener(navigationIconDrawable, 3));
                set.playTogether(valueAnimatorOfFloat);
            }
            if (drawableUnwrapDrawable instanceof ArrowDrawable) {
                ArrowDrawable arrowDrawable = (ArrowDrawable) drawableUnwrapDrawable;
                ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
                valueAnimatorOfFloat2.addUpdateListener(new DrawableUpdateListener(arrowDrawable, 4));
                set.playTogether(valueAnimatorOfFloat2);
                return;
            }
            return;
        }
        if (drawableUnwrapDrawable instanceof NavigationIconDrawable) {
            ((NavigationIconDrawable) drawableUnwrapDrawable).setProgress(1.0f);
        }
        if (drawableUnwrapDrawable instanceof ArrowDrawable) {
            ((ArrowDrawable) drawableUnwrapDrawable).setProgress(1.0f);
        }
    }

    /** Moves the toolbar's navigation button and action menu from the search bar's position into place. */
    public final AnimatorSet createToolbarAnimator(boolean z) {
        AnimatorSet set = new AnimatorSet();
        Toolbar toolbar = (Toolbar) this.toolbar;
        ImageButton navigationButton = ToolbarUtils.getNavigationButton(toolbar);
        if (navigationButton != null) {
            ValueAnimator translationX = ValueAnimator.ofFloat(getStartOffset(navigationButton), 0.0f);
            View[] views = {navigationButton};
            translationX.addUpdateListener(new AlphaUpdateListener(new ViewPropertySetter(19), views));
            // The vertical start is the gap between the icon row's centre and the bar's centre,
            // shared by every part that moves with the toolbar.
            ValueAnimator translationY = ValueAnimator.ofFloat(getVerticalOffset(), 0.0f);
            translationY.addUpdateListener(AlphaUpdateListener.forView(navigationButton));
            set.playTogether(translationX, translationY);
        }
        ActionMenuView menuView = ToolbarUtils.getActionMenuView(toolbar);
        if (menuView != null) {
            ValueAnimator translationX = ValueAnimator.ofFloat(getEndOffset(menuView), 0.0f);
            View[] views = {menuView};
            translationX.addUpdateListener(new AlphaUpdateListener(new ViewPropertySetter(19), views));
            ValueAnimator translationY = ValueAnimator.ofFloat(getVerticalOffset(), 0.0f);
            translationY.addUpdateListener(AlphaUpdateListener.forView(menuView));
            set.playTogether(translationX, translationY);
        }
        // z selects 300 ms rather than 250 ms, the same pairing used for most parts in this class.
        set.setDuration(z ? 300L : 250L);
        set.setInterpolator(InterpolatorUtils.pick(z, MotionConstants.EMPHASIZED));
        return set;
    }

    public final AnimatorSet createShowAnimator(boolean z) {
        AnimatorSet set = new AnimatorSet();
        // Icon and toolbar motion are added only while no current animator is stored.
        if ((AnimatorSet) this.currentAnimator == null) {
            AnimatorSet iconSet = new AnimatorSet();
            addIconAnimations(iconSet);
            iconSet.setDuration(z ? 300L : 250L);
            iconSet.setInterpolator(InterpolatorUtils.pick(z, MotionConstants.EMPHASIZED));
            set.playTogether(iconSet, createToolbarAnimator(z));
        }
        // Nine parallel parts: scrim, clip bounds, back button, content, docked views, toolbar
        // holder, menu, edit field and hint text.
        Animator[] animators = new Animator[9];
        // With z the scrim uses the linear curve, otherwise the emphasized one; both are passed
        // through InterpolatorUtils.pick.
        Object interpolator = z ? MotionConstants.LINEAR : MotionConstants.EMPHASIZED;
        ValueAnimator scrimAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        scrimAnimator.setDuration(z ? 300L : 250L);
        scrimAnimator.setInterpolator(InterpolatorUtils.pick(z, (Interpolator) interpolator));
        View[] scrimViews = {(View) this.transitionViews};
        scrimAnimator.addUpdateListener(new AlphaUpdateListener(new ViewPropertySetter(22), scrimViews));
        animators[0] = scrimAnimator;
        FocusHelper backHelper = (FocusHelper) this.focusHelper;
        Rect targetBounds = backHelper.targetBounds;
        Rect initialBounds = backHelper.initialBounds;
        Object searchView = this.searchView;
        // Without stored target bounds, the search view's own frame is used.
        if (targetBounds == null) {
            View view = (SearchView) searchView;
            targetBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        Object clipLayout = this.clipLayout;
        // Without stored start bounds, the start is computed from the clip layout and the search
        // bar.
        if (initialBounds == null) {
            initialBounds = PermissionUtils.calculateBounds((ClippableRoundedCornerLayout) clipLayout,
                    (SearchBar) this.rootView);
        }
        // A separate copy of the start bounds is passed to both the evaluator and the clip
        // listener.
        Rect rect = new Rect(initialBounds);
        float cornerSize = ((SearchBar) this.rootView).getCornerSize();
        // The larger of the clip layout's and the helper's corner radius goes to
        // ClipUpdateListener together with the bar's corner size.
        float maxCornerRadius = Math.max(((ClippableRoundedCornerLayout) clipLayout).getCornerRadius(),
                backHelper.getCornerRadius());
        ValueAnimator boundsAnimator = ValueAnimator.ofObject(new RectEvaluator(rect), initialBounds, targetBounds);
        boundsAnimator.addUpdateListener(new ClipUpdateListener(this, cornerSize, maxCornerRadius, rect));
        boundsAnimator.setDuration(z ? 300L : 250L);
        EasingInterpolator emphasized = MotionConstants.EMPHASIZED;
        boundsAnimator.setInterpolator(InterpolatorUtils.pick(z, emphasized));
        animators[1] = boundsAnimator;
        ValueAnimator buttonAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // With z the back button runs 50 ms after a 250 ms delay, so it ends with the 300 ms
        // motion; without z it runs 42 ms at once.
        buttonAnimator.setDuration(z ? 50L : 42L);
        buttonAnimator.setStartDelay(z ? 250L : 0L);
        LinearInterpolator linear = MotionConstants.LINEAR;
        buttonAnimator.setInterpolator(InterpolatorUtils.pick(z, linear));
        View[] buttonViews = {(ImageButton) this.backButton};
        buttonAnimator.addUpdateListener(new AlphaUpdateListener(new ViewPropertySetter(22), buttonViews));
        animators[2] = buttonAnimator;
        AnimatorSet contentSet = new AnimatorSet();
        Animator[] contentAnimators = new Animator[3];
        ValueAnimator contentAlpha = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Content alpha runs 150 ms after a 75 ms delay with z, or 83 ms at once without it.
        contentAlpha.setDuration(z ? 150L : 83L);
        contentAlpha.setStartDelay(z ? 75L : 0L);
        contentAlpha.setInterpolator(InterpolatorUtils.pick(z, linear));
        View divider = (View) this.clearButton;
        View content = (TouchObserverFrameLayout) this.scrimLayout;
        View[] contentViews = {divider, content};
        contentAlpha.addUpdateListener(new AlphaUpdateListener(new ViewPropertySetter(22), contentViews));
        contentAnimators[0] = contentAlpha;
        // Offset matching the 0.95 start scale of the content below
        ValueAnimator contentTranslation = ValueAnimator.ofFloat(content.getHeight() * 0.050000012f / 2.0f, 0.0f);
        // The start value above is half of five percent of the content height, so 800 px gives 20
        // px.
        contentTranslation.setDuration(z ? 300L : 250L);
        contentTranslation.setInterpolator(InterpolatorUtils.pick(z, emphasized));
        // This translation drives the clear button view, while the scale below drives the scrim
        // layout view.
        contentTranslation.addUpdateListener(AlphaUpdateListener.forView(divider));
        contentAnimators[1] = contentTranslation;
        ValueAnimator contentScale = ValueAnimator.ofFloat(0.95f, 1.0f);
        contentScale.setDuration(z ? 300L : 250L);
        contentScale.setInterpolator(InterpolatorUtils.pick(z, emphasized));
        View[] scaleViews = {content};
        contentScale.addUpdateListener(new AlphaUpdateListener(new ViewPropertySetter(21), scaleViews));
        contentAnimators[2] = contentScale;
        contentSet.playTogether(contentAnimators);
        animators[3] = contentSet;
        // Docked views and the toolbar holder start from the end offset, and the edit field and
        // hint text from the start offset, chosen by the last argument.
        animators[4] = createFadeAnimator((FrameLayout) this.dockedViews, z, false);
        Toolbar holderToolbar = (Toolbar) this.toolbarHolder;
        animators[5] = createFadeAnimator(holderToolbar, z, false);
        ValueAnimator menuAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        menuAnimator.setDuration(z ? 300L : 250L);
        menuAnimator.setInterpolator(InterpolatorUtils.pick(z, emphasized));
        // Without an enabled menu, the menu animator still runs but has no listener.
        if (((SearchView) searchView).menuEnabled) {
            ActionMenuView holderMenu = ToolbarUtils.getActionMenuView(holderToolbar);
            ActionMenuView toolbarMenu = ToolbarUtils.getActionMenuView((Toolbar) this.toolbar);
            menuAnimator.addUpdateListener(new ActionMenuListener(holderMenu, toolbarMenu));
        }
        animators[6] = menuAnimator;
        animators[7] = createFadeAnimator((EditText) this.editField, z, true);
        animators[8] = createFadeAnimator((TextView) this.hintText, z, true);
        set.playTogether(animators);
        set.addListener(new VisibilityListener(this, z));
        return set;
    }

    /**
     * Left-to-right: bar right minus the search view's width plus the end margin, so 400 - 412 + 8
     * = -4. Right-to-left: bar left minus the end margin.
     */
    public final int getEndOffset(View view) {
        int marginEnd = ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginEnd();
        if (PermissionUtils.isRtl((SearchBar) this.rootView)) {
            return ((SearchBar) this.rootView).getLeft() - marginEnd;
        }
        return (((SearchBar) this.rootView).getRight() - ((SearchView) this.searchView).getWidth()) + marginEnd;
    }

    /** Vertical distance from the centre of the icon row to the centre of the search bar. */
    public final int getVerticalOffset() {
        // Each centre is an integer half of top plus bottom. Example: bar 100..156 and row 0..56
        // give 128 - 28 = 100.
        return ((((SearchBar) this.rootView).getBottom() + ((SearchBar) this.rootView).getTop()) / 2)
                - ((((FrameLayout) this.iconRow).getBottom() + ((FrameLayout) this.iconRow).getTop()) / 2);
    }

    /**
     * Runs a value from the clip layout's height down to 0 alongside the icon animations, for 350
     * ms with z and 300 ms without.
     */
    public final AnimatorSet createCollapseAnimator(boolean z) {
        AnimatorSet set = new AnimatorSet();
        View clipView = (ClippableRoundedCornerLayout) this.clipLayout;
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(clipView.getHeight(), 0.0f);
        valueAnimatorOfFloat.addUpdateListener(AlphaUpdateListener.forView(clipView));
        set.playTogether(valueAnimatorOfFloat);
        addIconAnimations(set);
        set.setInterpolator(InterpolatorUtils.pick(z, MotionConstants.EMPHASIZED));
        set.setDuration(z ? 350L : 300L);
        return set;
    }

    /**
     * Builds the same paired x and y motion as the toolbar parts. z2 picks the start offset,
     * otherwise the end offset, and both values run to 0.
     */
    public final AnimatorSet createFadeAnimator(View view, boolean z, boolean z2) {
        float startOffset = z2 ? getStartOffset(view) : getEndOffset(view);
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(startOffset, 0.0f);
        View[] viewArr = {view};
        valueAnimatorOfFloat.addUpdateListener(new AlphaUpdateListener(new ViewPropertySetter(19), viewArr));
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(getVerticalOffset(), 0.0f);
        valueAnimatorOfFloat2.addUpdateListener(AlphaUpdateListener.forView(view));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(valueAnimatorOfFloat, valueAnimatorOfFloat2);
        set.setDuration(z ? 300L : 250L);
        set.setInterpolator(InterpolatorUtils.pick(z, MotionConstants.EMPHASIZED));
        return set;
    }

    /**
     * Always uses the shorter timings (z false). Any running search view animation is cancelled
     * before the new one starts.
     */
    public final AnimatorSet start() {
        if (this.rootView != null) {
            if (((SearchView) this.searchView).isAnimating()) {
                ((SearchView) this.searchView).cancelAnimation();
            }
            AnimatorSet animatorSetCreateShowAnimator = createShowAnimator(false);
            animatorSetCreateShowAnimator.addListener(new StateAnimatorListener(this, 1));
            animatorSetCreateShowAnimator.start();
            return animatorSetCreateShowAnimator;
        }
        if (((SearchView) this.searchView).isAnimating()) {
            ((SearchView) this.searchView).cancelAnimation();
        }
        AnimatorSet animatorSetCreateCollapseAnimator = createCollapseAnimator(false);
        animatorSetCreateCollapseAnimator.addListener(new StateAnimatorListener(this, 3));
        animatorSetCreateCollapseAnimator.start();
        return animatorSetCreateCollapseAnimator;
    }

    /**
     * Reads every part from the given view. rootView stays null and currentAnimator stays null, so
     * createShowAnimator includes icon and toolbar motion.
     */
    public SearchBarAnimator(SearchView searchView) {
        this.searchView = searchView;
        this.transitionViews = searchView.transitionViews;
        this.clipLayout = searchView.clipLayout;
        this.dockedViews = searchView.dockedViews;
        this.iconRow = searchView.iconRow;
        this.toolbar = searchView.toolbar;
        this.toolbarHolder = searchView.toolbarHolder;
        this.hintText = searchView.hintText;
        this.editField = searchView.editField;
        this.backButton = searchView.backButton;
        this.clearButton = searchView.clearButton;
        this.scrimLayout = searchView.scrimLayout;
        // This helper's stored bounds and corner radius are read by createShowAnimator.
        this.focusHelper = new FocusHelper((ClippableRoundedCornerLayout) this.clipLayout);
    }
}
