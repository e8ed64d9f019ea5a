/*
 * Base contract: a subclass turns an input into a launch Intent and turns a result code plus data
 * Intent back into an output.
 */
package activity.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import intrinsics.Intrinsics;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(ComponentActivity componentActivity, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * Gives no immediate answer by default, after checking the context for null;
     * RequestMultiplePermissions overrides it to answer without launching.
     */
    public CollectionInfoCompat getSynchronousResult(ComponentActivity componentActivity, Object input) {
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        return null;
    }
}
