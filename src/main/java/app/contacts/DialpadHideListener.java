/*
 * Completes hiding the dialpad once its hide animation ends. It makes inputSectionWrapper
 * invisible, shows the showKeypadBtn button that brings the keypad back, and posts
 * HideBottomNavigation(true) through the default event dispatcher. Only onAnimationEnd changes
 * anything. The start, repeat and cancel callbacks just check their argument.
 */
package app.contacts;

import android.animation.Animator;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.KeypadBinding;
import events.EventDispatcher;
import helpers.Extensions;

import com.sydario.phonedialer.contacts.telephone.callerid.dialerapp.callhistory.callapp.utilities.HideBottomNavigation;

public final class DialpadHideListener implements Animator.AnimatorListener {
    public final KeypadFragment owner;

    public DialpadHideListener(KeypadFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Extensions.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Extensions.checkNotNullParameter(animation, "animation");
        KeypadFragment keypadFragment = this.owner;
        // The binding is read twice, once per view, and each read throws if the fragment's binding
        // is null.
        KeypadBinding keypadBinding = keypadFragment.binding;
        if (keypadBinding != null) {
            LinearLayout linearLayout = keypadBinding.inputSectionWrapper;
            Extensions.checkNotNullExpressionValue(linearLayout, "inputSectionWrapper");
            Extensions.makeInvisible(linearLayout);
            KeypadBinding keypadBinding2 = keypadFragment.binding;
            if (keypadBinding2 != null) {
                AppCompatImageView appCompatImageView = keypadBinding2.showKeypadBtn;
                Extensions.checkNotNullExpressionValue(appCompatImageView, "showKeypadBtn");
                Extensions.makeVisible(appCompatImageView);
                // Posted only after both views have been updated, and skipped entirely when the
                // binding is missing.
                EventDispatcher.getDefault().post(new HideBottomNavigation(true));
                return;
            }
            Extensions.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Extensions.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Extensions.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Extensions.checkNotNullParameter(animator, "animation");
    }
}
