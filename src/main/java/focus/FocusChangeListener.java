package focus;

import android.view.View;

import aftercall.ui.AfterCallMessageFragment;

/**
 * Focus on the typed-message field of the after-call message page (kind 2) selects the custom
 * message option.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final AfterCallMessageFragment fragment;
    public final int kind;

    public FocusChangeListener(AfterCallMessageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.selectOption(3);
        }
    }
}
