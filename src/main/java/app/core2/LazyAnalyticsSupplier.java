/*
 * Shared singleton that supplies a ConsentMarker: a SupplierAdapter around ConsentMarkerImpl,
 * wrapped by CoreUtils.memoize, with get casting the result.
 */
package app.core2;

import app.core.CoreUtils;

public final class LazyAnalyticsSupplier implements Initializer {
    public static final LazyAnalyticsSupplier INSTANCE = new LazyAnalyticsSupplier();
    public final Initializer delegate = CoreUtils.memoize(new SupplierAdapter(new ConsentMarkerImpl()));

    @Override
    public final Object get() {
        return (ConsentMarker) this.delegate.get();
    }
}
