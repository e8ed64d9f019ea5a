/*
 * Links an app-open ad load result to a splash screen. On failure it runs the stored callback at
 * once. On success it attaches an ActivityCallback, built from the same activity and callback, to
 * the loaded wrapper and then shows the ad.
 */
package app.welvevan;

import android.app.Activity;

import app.activity.ReportDrawnRunnable;
import app.core.AppOpenAdWrapper;
import app.splash.SplashBaseActivity;

import app.callbacks.ActivityCallback;

import app.adload.CallbackBase;

import app.functions.ActionCallback;

import app.aderror.LoadError;

public final class ActivityAdBinder extends CallbackBase {
    public final Activity activity;
    public final ActionCallback callback;

    public ActivityAdBinder(SplashBaseActivity splashBaseActivity, ReportDrawnRunnable reportDrawnRunnable) {
        super(0);
        this.activity = splashBaseActivity;
        this.callback = reportDrawnRunnable;
    }

    @Override
    public final void onFailure(LoadError error) {
        this.callback.invoke();
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast assumes the loader reports an AppOpenAdWrapper. Any other type throws
        // ClassCastException.
        AppOpenAdWrapper wrapper = (AppOpenAdWrapper) obj;
        ActivityCallback activityCallback = new ActivityCallback(2, this.activity, this.callback);
        // The content callback is attached before show(), so it is in place before the ad can
        // report events.
        wrapper.callbackHolder.fullScreenContentCallback = activityCallback;
        wrapper.show(this.activity);
    }
}
