// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (glide is not served): the
// strategies exist so that the calls compile; the stand-in caches nothing.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {
    public static final DiskCacheStrategy ALL = new DiskCacheStrategy();
    public static final DiskCacheStrategy AUTOMATIC = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
