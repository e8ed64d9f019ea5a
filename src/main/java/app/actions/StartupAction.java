package app.actions;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's contacts observer: each change of the phone's contacts runs the wrapped action
 * (MainActivityLambda type 3, which launches MainStartupTask) on the main thread.
 */
public final class StartupAction extends ContentObserver {
    public final Function0 action;

    public StartupAction(Function0 action) {
        super(new Handler(Looper.getMainLooper()));
        this.action = action;
    }

    @Override
    public final void onChange(boolean selfChange) {
        action.invoke();
    }
}
