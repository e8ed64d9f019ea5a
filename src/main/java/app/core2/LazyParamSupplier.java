/*
 * Shared singleton that supplies ParamFlags: a SupplierAdapter around ParamFlagsImpl, wrapped by
 * CoreUtils.memoize, with get casting the result.
 */
package app.core2;

import app.core.CoreUtils;

public final class LazyParamSupplier implements Initializer {
    public static final LazyParamSupplier INSTANCE = new LazyParamSupplier();
    public final Initializer delegate = CoreUtils.memoize(new SupplierAdapter(new ParamFlagsImpl()));

    @Override // app.core2.Initializer
    public final Object get() {
        return (ParamFlags) this.delegate.get();
    }
}
