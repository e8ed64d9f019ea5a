/*
 * Routes a drawable's invalidate and schedule callbacks either to a DrawableWrapper, which
 * re-issues them as its own, or to another Drawable.Callback. The only constructor shown sets type
 * 1, so instances built here always forward to the wrapper.
 */
package drawable;

import android.graphics.drawable.Drawable;

import graphics.DrawableWrapper;

// Type 0 forwards to a wrapped callback, any other type to the wrapping drawable itself.
public final class DrawableCallbackForwarder implements Drawable.Callback {
    public final int type;
    public final Object target;

    public DrawableCallbackForwarder(DrawableWrapper drawableWrapper) {
        this.type = 1;
        this.target = drawableWrapper;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        switch (this.type) {
            // For type 0 invalidation is dropped; only scheduling and unscheduling reach the
            // wrapped callback.
            case 0:
                return;
            default:
                ((DrawableWrapper) this.target).invalidateSelf();
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
        switch (this.type) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                // A null wrapped callback makes the call a no-op.
                if (callback != null) {
                    callback.scheduleDrawable(drawable, runnable, when);
                    return;
                }
                return;
            default:
                ((DrawableWrapper) this.target).scheduleSelf(runnable, when);
                return;
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        switch (this.type) {
            case 0:
                Drawable.Callback callback = (Drawable.Callback) this.target;
                if (callback != null) {
                    callback.unscheduleDrawable(drawable, runnable);
                    return;
                }
                return;
            default:
                ((DrawableWrapper) this.target).unscheduleSelf(runnable);
                return;
        }
    }
}
