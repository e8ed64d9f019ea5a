/*
 * Function0 whose kind, set at construction, chooses the action taken on invoke. Kind 0 reports
 * the activity fully drawn, and any other kind casts it to SplashBaseActivity and calls
 * navigateNext; invoke returns null in both cases.
 */
package app.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import app.splash.SplashBaseActivity;

public final class ReportDrawnRunnable implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ReportDrawnRunnable(androidx.fragment.app.FragmentActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.reportFullyDrawn();
                return null;
            default:
                // A non-zero kind paired with an activity that is not a SplashBaseActivity throws
                // ClassCastException here.
                SplashBaseActivity splashBaseActivity = (SplashBaseActivity) this.activity;
                int defaultFlag = SplashBaseActivity.DEFAULT_FLAG;
                splashBaseActivity.navigateNext();
                return null;
        }
    }
}
