// Stand-in for com.bumptech.glide.RequestBuilder (glide is not served): into() sets the image at
// once (a resource id, or a Uri / uri string read by ImageView.setImageURI) and falls back to the
// error drawable, then the placeholder, when there is no image. Sizing and cache options are kept
// only so that the calls compile.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class RequestBuilder<TranscodeType> {
    private final Context context;
    private final Object model;
    private int placeholderId;
    private int errorId;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder<TranscodeType> placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> error(int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    public RequestBuilder<TranscodeType> centerCrop() {
        return this;
    }

    public RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public RequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return this;
    }

    public void into(ImageView view) {
        view.setImageDrawable(null);
        try {
            if (model instanceof Integer) {
                view.setImageResource((Integer) model);
            } else if (model instanceof Uri) {
                view.setImageURI((Uri) model);
            } else if (model instanceof String && !((String) model).isEmpty()) {
                view.setImageURI(Uri.parse((String) model));
            }
        } catch (RuntimeException e) {
            view.setImageDrawable(null);
        }
        if (view.getDrawable() == null) {
            int fallback = errorId != 0 ? errorId : placeholderId;
            if (fallback != 0) {
                view.setImageResource(fallback);
            }
        }
    }
}
