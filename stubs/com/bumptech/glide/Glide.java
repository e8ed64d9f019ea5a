// Stand-in for com.bumptech.glide.Glide (glide is not served): with() gives a request manager
// whose requests set the image straight away, without caching or background loading.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {

    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
