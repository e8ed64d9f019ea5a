/*
 * Both outcome hooks of the Play services task end the same way, by calling completed on the
 * listener it was built with; the exception given to onFailure is dropped, not logged or rethrown.
 */
package app.splash;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import app.welvevan.OnCompleteListener;

/**
 * A cancelled or failed update check lets the splash go on.
 */
public final class DiffUtilCallback implements OnCanceledListener, OnFailureListener {
    public final OnCompleteListener next;

    public DiffUtilCallback(OnCompleteListener next) {
        this.next = next;
    }

    @Override
    public final void onCanceled() {
        this.next.completed();
    }

    @Override
    public final void onFailure(Exception e) {
        this.next.completed();
    }
}
