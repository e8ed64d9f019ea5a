/*
 * When an event says an asset is visible, records it in the tracker's visibleAssets and refreshes
 * the tracker with the ad's view, impression URLs and tracking URLs. With the SYNC_VISIBILITY flag
 * on, this runs while holding a lock on this callback and does nothing if there is no adView. With
 * the flag off, it runs without the lock or that check.
 */
package app.core;

import config.ConfigRegistry;

public final class VisibilityCallback implements AdEventListener {
    public final String assetName;
    public final VisibilityTracker tracker;

    public VisibilityCallback(VisibilityTracker tracker, String assetName) {
        this.assetName = assetName;
        this.tracker = tracker;
    }

    @Override
    public final void onAdEvent(VisibilityEvent event) {
        ConfigFlag flag = ConfigFlags.SYNC_VISIBILITY;
        ConfigRegistry registry = ConfigRegistry.instance;
        // The flag is read on every event, so changing it takes effect on the next call.
        if (((Boolean) registry.flags.get(flag)).booleanValue()) {
            synchronized (this) {
                if (event.isVisible) {
                    VisibilityTracker current = this.tracker;
                    // The lock is this callback, so it only orders events that reach this same
                    // instance.
                    if (current.adView == null) {
                        return;
                    }
                    current.visibleAssets.put(this.assetName, Boolean.TRUE);
                    VisibilityTracker target = this.tracker;
                    target.refresh(target.adView.getView(), this.tracker.adView.getImpressionUrls(), this.tracker.adView.getTrackingUrls(), true);
                }
            }
            return;
        }
        // This path does not check adView before using it.
        if (event.isVisible) {
            VisibilityTracker current = this.tracker;
            current.visibleAssets.put(this.assetName, Boolean.TRUE);
            VisibilityTracker target = this.tracker;
            target.refresh(target.adView.getView(), this.tracker.adView.getImpressionUrls(), this.tracker.adView.getTrackingUrls(), true);
        }
    }
}
