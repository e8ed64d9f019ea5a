package app.result;

import androidx.activity.result.ActivityResultCallback;

/**
 * The app's activity-result callbacks, by kind. Kind 18: the result of BaseAdActivity's
 * appopenBlockLauncher, which nothing reads.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
