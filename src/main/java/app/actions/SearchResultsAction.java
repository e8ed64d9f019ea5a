package app.actions;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * MainActivity's call-log observer: each change of the call log runs the wrapped action
 * (MainActivityLambda type 0, which reloads the recent calls) on the main thread.
 */
public final class SearchResultsAction extends ContentObserver {
    public final Function0 action;

    public SearchResultsAction(Function0 action) {
        super(new Handler(Looper.getMainLooper()));
        this.action = action;
    }

    @Override
    public final void onChange(boolean selfChange) {
        action.invoke();
    }
}
