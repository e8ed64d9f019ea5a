/*
 * Shows an overlay whose content slides away, after which the activity finishes itself. This is
 * triggered by a short random delay, a tap on the middle view, a back press or the activity
 * pausing. onCreate inflates the layout, checks the required views, stores the binding and loads
 * the slide animation. Every close path then goes through closeOverlayPopup, guarded by the
 * animation's hasStarted flag, so only the first trigger starts it. The activity finishes from the
 * animation's end callback with no exit transition.
 */
package com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.callend.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.R;

import java.util.Random;

import app.welvevan.BaseAdActivity;

import app.ui.binding.TripleColumnBinding;

import plugin.adsdk.service.AppOpenManager;


public final class OverlayTransparentActivity extends BaseAdActivity {

    /**
     * Loaded in onCreate and read by each close path. It is never replaced, so once it has started
     * it blocks every later close attempt.
     */
    private Animation animation;
    public TripleColumnBinding binding;

    public static void onCloseClick(OverlayTransparentActivity activity, View view) {
        handleCloseClick(activity, view);
    }

    public static void onAutoCloseTimeout(OverlayTransparentActivity activity) {
        handleAutoClose(activity);
    }

    /**
     * Throws instead of returning null when called before onCreate has set the binding.
     */
    public final TripleColumnBinding getBinding() {
        TripleColumnBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        boolean adShowing = AppOpenManager.isAdShowing;
        EdgeToEdge.enable(this);
        super.onCreate(bundle);

        View rootView = getLayoutInflater().inflate(R.layout.activity_overlay_transparent, null, false);

        // Holds the id named in the error below. It starts as clPermission and switches to
        // ivPermission when clPermission exists but ivPermission is missing.
        int clPermissionId = R.id.clPermission;
        LinearLayout clPermission = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.clPermission);
        if (clPermission != null) {
            LinearLayout linearLayout = (LinearLayout) rootView;
            // ivPermission is only checked for presence; it is not passed into the binding.
            LottieAnimationView ivPermission = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.ivPermission);
            if (ivPermission != null) {
                setBinding(new TripleColumnBinding(linearLayout, clPermission, linearLayout));
                setContentView(getBinding().rootLayout);

                Animation animation = AnimationUtils.loadAnimation(this, R.anim.transparent_overlay_slide_top);
                this.animation = animation;

                View permissionLayout = getBinding().first;
                // Made visible here because closeOverlayPopup only runs its animation while this
                // view is visible.
                permissionLayout.setVisibility(View.VISIBLE);

                // Close the overlay on its own after 2 to 3 seconds
                new Handler(Looper.getMainLooper()).postDelayed(() -> onAutoCloseTimeout(this),
                        2000L + new Random().nextInt(1000));

                getBinding().middle.setOnClickListener(view -> onCloseClick(this, view));

                OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
                // Registered as enabled, so it takes over every back press. Back never finishes
                // the activity directly, and a back press after the animation has started does
                // nothing.
                OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        Animation animation = OverlayTransparentActivity.this.animation;
                        if (animation == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("animation");
                            throw null;
                        }
                        if (!animation.hasStarted()) {
                            OverlayTransparentActivity.this.closeOverlayPopup();
                        }
                    }
                };
                onBackPressedDispatcher.addCallback(onBackPressedCallback);
                return;
            }
            clPermissionId = R.id.ivPermission;
        }
        // Reached only when a required view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(clPermissionId));
    }

    public final void setBinding(TripleColumnBinding binding) {
        this.binding = binding;
    }

    /**
     * Does nothing unless the content view is visible. Otherwise it attaches a listener that hides
     * the view and finishes the activity when the slide ends, then starts the animation. The
     * listener is set before the start so the end callback is not missed.
     */
    private final void closeOverlayPopup() {
        View permissionLayout = getBinding().first;
        if (permissionLayout.getVisibility() == 0) {
            Animation animation = this.animation;
            if (animation == null) {
                Intrinsics.throwUninitializedPropertyAccessException("animation");
                throw null;
            }
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    View permissionLayout = OverlayTransparentActivity.this.getBinding().first;
                    permissionLayout.setVisibility(View.GONE);
                    OverlayTransparentActivity activity = OverlayTransparentActivity.this;
                    activity.finishWithOverridePendingTransition(activity);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {}

                @Override
                public void onAnimationStart(Animation animation) {}
            });

            View permissionView = getBinding().first;
            Animation animation2 = this.animation;
            if (animation2 != null) {
                permissionView.startAnimation(animation2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("animation");
                throw null;
            }
        }
    }

    /**
     * Runs from the delayed handler. Like the click and back paths, it closes only when no close
     * animation has started, so a later trigger cannot restart the slide.
     */
    private static final void handleAutoClose(OverlayTransparentActivity activity) {
        Animation animation = activity.animation;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animation");
            throw null;
        }
        if (!animation.hasStarted()) {
            activity.closeOverlayPopup();
        }
    }

    private static final void handleCloseClick(OverlayTransparentActivity activity, View view) {
        Animation animation = activity.animation;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animation");
            throw null;
        }
        if (!animation.hasStarted()) {
            activity.closeOverlayPopup();
        }
    }

    /**
     * Passing 0 for both animations removes the exit transition, so the overlay disappears right
     * after its own slide.
     */
    public final void finishWithOverridePendingTransition(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        Animation animation = this.animation;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animation");
            throw null;
        }
        if (!animation.hasStarted()) {
            closeOverlayPopup();
        }
    }
}
