/*
 * Adds nothing but a constructor passing Context and AttributeSet to e7.a_2.
 */
package app.animation;

import android.content.Context;
import android.util.AttributeSet;

public final class ContextAttrOverlayView extends e7.a_2 {
    public ContextAttrOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
