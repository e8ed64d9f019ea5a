/*
 * Performs one of two deferred view changes on ContactFragment, chosen by type. Type 0 shows the
 * noData layout, but only if the view model's contact list is empty when the runnable actually
 * runs. Any other type hides the slide-to-top button. Both need the fragment's binding to be set
 * and throw if it is still null.
 */
package app.contacts;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.CardActionTarget;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DelayedVisibilityRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 for the empty-state check, anything else for hiding
     * ivSlideToTop.
     */
    public final int type;
    public final ContactFragment fragment;

    public DelayedVisibilityRunnable(ContactFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                int i = ContactFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The emptiness check runs at run time, not when the runnable was posted. Contacts
                // loaded in the meantime stop the empty view from being shown here.
                if (((List) this.fragment.getViewModel().contacts.getValue()).isEmpty()) {
                    CardActionTarget contactFragmentBinding = this.fragment.binding;
                    if (contactFragmentBinding != null) {
                        LinearLayout linearLayout = contactFragmentBinding.noData;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "noData");
                        ViewVisibilityKt.showView(linearLayout);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CardActionTarget contactFragmentBinding2 = this.fragment.binding;
                if (contactFragmentBinding2 != null) {
                    AppCompatImageView appCompatImageView = contactFragmentBinding2.ivSlideToTop;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivSlideToTop");
                    ViewVisibilityKt.hide(appCompatImageView);
                    return;
                }
                // Reached when the binding is null, for example if the runnable fires before the
                // fragment's views exist.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
