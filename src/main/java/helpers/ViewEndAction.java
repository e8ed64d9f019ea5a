package helpers;

import android.view.View;

/**
 * End action of the in-call controls' shrink animation (kinds 6 and 7): the control, now
 * scaled to nothing, becomes invisible and keeps its place.
 */
public final class ViewEndAction implements Runnable {
    public final View view;
    public final int kind;

    public ViewEndAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(View.INVISIBLE);
    }
}
