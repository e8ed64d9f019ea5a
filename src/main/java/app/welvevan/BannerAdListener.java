package app.welvevan;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Puts a loaded banner into its container; a failed one collapses the container. Kind 0 is the
 * medium-rectangle banner, 1 the plain one.
 */
public final class BannerAdListener extends AdListener {
    public final ViewGroup container;
    public final AdView ad;
    public final Activity activity;
    public final int kind;

    public BannerAdListener(ViewGroup container, AdView ad, Activity activity, int kind) {
        this.container = container;
        this.ad = ad;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded() {
        this.container.removeAllViews();
        this.container.addView(this.ad);
        this.container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        this.container.removeAllViews();
        this.container.setVisibility(View.GONE);
    }
}
