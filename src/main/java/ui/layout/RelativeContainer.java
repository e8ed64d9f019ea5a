/*
 * RelativeLayout subclass with no added behavior. Its Context and AttributeSet constructor lets it
 * be inflated from layout XML.
 */
package ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public final class RelativeContainer extends RelativeLayout {

    public RelativeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
