/*
 * Packs one of several deferred actions into a single Runnable, so each can be handed to anything
 * that takes a Runnable. The kind field picks the action and target is the object it acts on, so
 * target must have the type that kind expects or the cast in run throws ClassCastException.
 */
package app.calllog;

import android.app.Dialog;

import app.welvevan.BaseAdActivity;
import app.splash.SplashBaseActivity;
import app.utils.CallUtils;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 starts the repository's initial load. Kind 1 reports true to a callback and then
        // closes the shared progress dialog. Kind 2 asks the splash activity for update info. Any
        // other value resets the activity's double-back flag.
        switch (kind) {
            case 0: {
                ContactRepository repository = (ContactRepository) target;
                repository.startInitialLoad();
                return;
            }
            case 1: {
                Function1 callback = (Function1) target;
                callback.invoke(Boolean.TRUE);
                // The dialog is dismissed only after the callback has run, and a null field is
                // skipped.
                Dialog dialog = CallUtils.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            case 2: {
                SplashBaseActivity splashBaseActivity = (SplashBaseActivity) target;
                int flag = SplashBaseActivity.DEFAULT_FLAG;
                splashBaseActivity.requestAppUpdateInfo();
                return;
            }
            default:
                BaseAdActivity.resetDoubleBackFlag((BaseAdActivity) target);
        }
    }
}
