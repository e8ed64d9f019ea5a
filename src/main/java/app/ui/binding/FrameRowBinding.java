/*
 * Holds the views of a row whose RelativeLayout root contains an image and two frame containers,
 * each stored once in a final field.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class FrameRowBinding {

    public final RelativeLayout rootLayout;
    public final FrameLayout firstFrameLayout;
    public final ImageView contentView;
    public final FrameLayout lastFrameLayout;

    /**
     * The image comes second in the parameter list, ahead of both frames, while the fields declare
     * it between them.
     */
    public FrameRowBinding(RelativeLayout rootLayout, ImageView contentView, FrameLayout firstFrameLayout, FrameLayout lastFrameLayout) {
        this.rootLayout = rootLayout;
        this.firstFrameLayout = firstFrameLayout;
        this.contentView = contentView;
        this.lastFrameLayout = lastFrameLayout;
    }

}
