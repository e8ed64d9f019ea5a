/*
 * Holds a button row's MaterialButton in topView, typed TextView because MaterialButton is a
 * TextView subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding {

    public final TextView topView;
    public View extraView;
    public ButtonRowBinding(RelativeLayout root, MaterialButton button, LinearLayout action) {
        this.topView = button;
    }

}
