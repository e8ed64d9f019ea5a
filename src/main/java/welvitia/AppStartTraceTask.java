/*
 * A Runnable that calls one of four static methods of the Firebase Performance AppStartTrace on a
 * stored trace, so that step can run later on whichever thread runs the task.
 */
package welvitia;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceTask implements Runnable {
    public final int type;
    public final AppStartTrace trace;

    public AppStartTraceTask(AppStartTrace appStartTrace, int type) {
        this.type = type;
        this.trace = appStartTrace;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        AppStartTrace appStartTrace = this.trace;
        // The type picks which of the trace's steps runs.
        switch (type) {
            case 0:
                AppStartTrace.f(appStartTrace);
                return;
            case 1:
                AppStartTrace.d(appStartTrace);
                return;
            case 2:
                AppStartTrace.e(appStartTrace);
                return;
            // Any type other than 0, 1 or 2 runs c.
            default:
                AppStartTrace.c(appStartTrace);
                return;
        }
    }
}
