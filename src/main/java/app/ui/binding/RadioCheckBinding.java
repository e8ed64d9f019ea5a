/*
 * Holds the four views of a layout: a LinearLayout root, a RadioGroup, a MaterialCheckBox and a
 * RelativeLayout. The constructor stores each in a final field with no lookup or null check.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class RadioCheckBinding {

    public final LinearLayout rootLayout;
    public final RadioGroup contentView;
    public final MaterialCheckBox actionView;
    public final RelativeLayout contentLayout;

    public RadioCheckBinding(LinearLayout rootLayout, RadioGroup contentView, MaterialCheckBox actionView, RelativeLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.actionView = actionView;
        this.contentLayout = contentLayout;
    }

}
