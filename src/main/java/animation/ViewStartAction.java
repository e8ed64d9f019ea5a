package animation;

import android.view.View;

/**
 * Start action of the in-call controls' grow-back animations (kinds 2 to 5): the control becomes
 * visible before it grows.
 */
public final class ViewStartAction implements Runnable {
    public final View view;
    public final int kind;

    public ViewStartAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
