/*
 * Passes a caller-built Intent straight through as the launch Intent, and wraps the returned
 * result code and data Intent in an ActivityResult.
 */
package activity.result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import intrinsics.Intrinsics;

import result.ActivityResult;

public final class ActivityIntentContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object input) {
        // The input must already be an Intent; any other type fails this cast with
        // ClassCastException before the null checks run.
        Intent intent = (Intent) input;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        Intrinsics.checkNotNullParameter(intent, "input");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // The data Intent may be null and is kept as given.
        return new ActivityResult(resultCode, intent);
    }
}
