/*
 * Context-ready callback whose kind, fixed at construction, picks which of two static hooks runs
 * on the stored activity; the Context argument itself is never read.
 */
package app.activity;

import android.content.Context;

import androidx.activity.ComponentActivity;

import listeners.ContextReadyListener;

public final class ContextListener implements ContextReadyListener {
    public final int kind;
    public final ComponentActivity activity;

    public ContextListener(androidx.fragment.app.l_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // listeners.ContextReadyListener
    public final void onContextReady(Context context) {
        // Kind 0 passes the activity to the ComponentActivity hook; every other kind casts it back
        // to the l_2 type it was constructed with.
        switch (this.kind) {
            case 0:
                ComponentActivity.a(this.activity);
                return;
            default:
                androidx.fragment.app.l_2.c((androidx.fragment.app.l_2) this.activity);
                return;
        }
    }
}
