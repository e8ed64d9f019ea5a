/*
 * Keeps a LinearLayout root and two LinearLayout children, first and middle, in final fields set
 * once by the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class TripleColumnBinding {

    public final LinearLayout rootLayout;
    public final LinearLayout first;
    public final LinearLayout middle;

    public TripleColumnBinding(LinearLayout rootLayout, LinearLayout first, LinearLayout middle) {
        this.rootLayout = rootLayout;
        this.first = first;
        this.middle = middle;
    }

}
