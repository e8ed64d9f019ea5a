/*
 * Contract for an ad view that takes clicks and touches and exposes its web view, overlay, media
 * handle, JSON info and metadata, URL maps, and its child views by name.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import org.json.JSONObject;

import wrapper.ObjectHandle;

public interface ClickableAdView extends View.OnClickListener, View.OnTouchListener {
    Map getClickUrls();

    AdWebView getAdWebView();

    String getAdType();

    Map getImpressionUrls();

    JSONObject getJsonInfo();

    JSONObject getJsonMeta();

    ObjectHandle getMediaView();

    FrameLayout getOverlay();

    View getView();

    Map getTrackingUrls();

    View findViewByName(String str);

    void putView(String str, View view);
}
