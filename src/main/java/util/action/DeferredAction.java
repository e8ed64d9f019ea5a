/*
 * Runnable that performs one of three deferred actions chosen by an int. Values 0 and 1 call two
 * FirebaseInstallations static methods with the target and the flag. Any other value treats the
 * target as a View and, unless the flag path completes, asks InputMethodManager to show the soft
 * input for it.
 */
package util.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.installations.FirebaseInstallations;

import app.compat.b_2;
import app.compat.e_2;

import p0.d1_2;
import p0.r2_2;

public final class DeferredAction implements Runnable {
    public final int action;
    public final Object target;
    public final boolean flag;

    public DeferredAction(int action, Object target, boolean flag) {
        this.action = action;
        this.target = target;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        boolean z = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0:
                FirebaseInstallations.c((FirebaseInstallations) obj, z);
                return;
            case 1:
                FirebaseInstallations.b((FirebaseInstallations) obj, z);
                return;
            default:
                View view = (View) obj;
                // With the flag set and an insets controller available, that controller handles
                // the view and the method returns; otherwise it falls back to
                // InputMethodManager.showSoftInput.
                if (z) {
                    r2_2 insetsController = d1_2.h(view);
                    if (insetsController != null) {
                        insetsController.a.F(8);
                        return;
                    }
                }
                Context context = view.getContext();
                Object lock = e_2.a;
                b_2.b(context, InputMethodManager.class).showSoftInput(view, 1);
                return;
        }
    }
}
