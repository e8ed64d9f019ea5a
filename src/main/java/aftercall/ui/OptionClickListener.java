/*
 * Routes clicks from the message fragment's views to either selectOption or sendMessage, using an
 * action code fixed per listener when onViewCreated wires it.
 */
package aftercall.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

// Actions 0-2 select an option, 3-5 send the matching preset text, any other sends the typed message.
public final class OptionClickListener implements View.OnClickListener {
    /**
     * Fragment that owns the binding read for message text and receives the resulting call.
     */
    public final AfterCallMessageFragment fragment;

    public final int action;

    public OptionClickListener(AfterCallMessageFragment afterCallMessageFragment, int action) {
        this.action = action;
        this.fragment = afterCallMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AfterCallMessageFragment afterCallMessageFragment = this.fragment;
        switch (action) {
            case 0:
                {
                    int defaultOption = AfterCallMessageFragment.DEFAULT_OPTION;
                    afterCallMessageFragment.selectOption(0);
                    return;
                }
            case 1:
                {
                    int defaultOption = AfterCallMessageFragment.DEFAULT_OPTION;
                    afterCallMessageFragment.selectOption(1);
                    return;
                }
            case 2:
                {
                    int defaultOption = AfterCallMessageFragment.DEFAULT_OPTION;
                    afterCallMessageFragment.selectOption(2);
                    return;
                }
            case 3:
                // Each send reads the row's text at click time, so the text current when tapped is
                // what gets sent.
                afterCallMessageFragment.sendMessage(((TextView) afterCallMessageFragment.binding.rowTwo).getText().toString());
                return;
            case 4:
                afterCallMessageFragment.sendMessage(((TextView) afterCallMessageFragment.binding.rowOne).getText().toString());
                return;
            case 5:
                afterCallMessageFragment.sendMessage(((TextView) afterCallMessageFragment.binding.rowThree).getText().toString());
                return;
            default:
                // Every code above 5 or below 0 lands here and sends whatever is typed in
                // captionFour, even an empty string; sendMessage then picks SMS or the chooser
                // from the stored number.
                afterCallMessageFragment.sendMessage(((EditText) afterCallMessageFragment.binding.captionFour).getText().toString());
                return;
        }
    }
}
