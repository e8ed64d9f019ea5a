/*
 * A BooleanCallback that launches its stored intent from the host activity.
 */
package app.welvevan;

import android.content.Intent;

public final class StartActivityCallback implements BooleanCallback {
    public final int kind;
    public final BaseAdActivity host;
    public final Intent intent;

    @Override
    public final void onResult(boolean obj) {
        // Neither kind nor the result flag changes the outcome, so the intent starts in every
        // case.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                this.host.startActivity(this.intent);
                return;
        }
    }

    public StartActivityCallback(BaseAdActivity baseAdActivity, Intent intent, int i) {
        this.kind = i;
        this.host = baseAdActivity;
        this.intent = intent;
    }
}
