/*
 * Reacts to context lifecycle and impression callbacks for one AdResponseInfo. The pause, resume
 * and destroy callbacks are empty, so only onImpression does work: it reads the owner's
 * impressionConfig and, when that config exists and is enabled, collects its label if the label is
 * non-empty.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

public final class BannerController implements ContextLifecycleListener, ImpressionListener {
    public final AdResponseInfo owner;

    public BannerController(AdResponseInfo owner) {
        this.owner = owner;
    }

    @Override
    public final void pause(Context context) {
    }

    @Override
    public final void resume(Context context) {
    }

    @Override
    public final void onImpression() {
        AdResponseInfo info = this.owner;
        ImpressionConfig config = info.impressionConfig;
        // A missing config or one with enabled false skips all work; label must be non-null, since
        // isEmpty is called on it directly.
        if (config != null && config.enabled) {
            ArrayList arrayList = new ArrayList();
            if (!info.impressionConfig.label.isEmpty()) {
                arrayList.add(info.impressionConfig.label);
            }
        }
    }

    @Override
    public final void destroy(Context context) {
    }
}
