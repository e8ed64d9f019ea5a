/*
 * Wraps a ComponentActivity as a zero-argument Kotlin function whose invoke reads the activity's
 * default ViewModel creation extras at the moment of each call.
 */
package app.callhistory.listeners;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Lambda returning the default ViewModel creation extras of an Activity in every mode.
 */
public final class ActivityCreationExtrasLambda extends Lambda implements Function0 {

    public final int mode;
    public final ComponentActivity activity;

    public ActivityCreationExtrasLambda(ComponentActivity activity, int mode) {
        // super(0) records the function's arity, zero arguments, in the Kotlin Lambda base class.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    public final CreationExtras viewModelCreationExtras() {
        return activity.getDefaultViewModelCreationExtras();
    }

    @Override
    public final Object invoke() {
        return viewModelCreationExtras();
    }
}
