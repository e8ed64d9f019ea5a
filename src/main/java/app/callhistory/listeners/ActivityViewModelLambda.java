/*
 * Wraps a ComponentActivity as a zero-argument Kotlin function that returns either the activity's
 * default ViewModelProvider factory or its ViewModelStore, chosen once by the mode passed at
 * construction.
 */
package app.callhistory.listeners;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Lambda for getting ViewModel components from an Activity.
 */
public final class ActivityViewModelLambda extends Lambda implements Function0 {

    public final int mode; // even modes up to 18 = factory, all others = store
    public final ComponentActivity activity;

    public ActivityViewModelLambda(ComponentActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    public final ViewModelProvider.Factory viewModelFactory() {
        return activity.getDefaultViewModelProviderFactory();
    }

    public final ViewModelStore viewModelStore() {
        return activity.getViewModelStore();
    }

    @Override
    public final Object invoke() {
        // Example: mode 4 passes all three tests and returns the factory, while mode 20 fails the
        // range test and mode 7 fails the parity test, so both return the store.
        return (mode >= 0 && mode <= 18 && mode % 2 == 0) ? viewModelFactory() : viewModelStore();
    }
}
