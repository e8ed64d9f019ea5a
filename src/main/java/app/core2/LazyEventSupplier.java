/*
 * Shared singleton that supplies EventFlags: a SupplierAdapter around EventFlagsImpl, wrapped by
 * CoreUtils.memoize, with get casting the result.
 */
package app.core2;

import app.core.CoreUtils;

public final class LazyEventSupplier implements Initializer {
    public static final LazyEventSupplier INSTANCE = new LazyEventSupplier();
    public final Initializer delegate = CoreUtils.memoize(new SupplierAdapter(new EventFlagsImpl()));

    @Override // app.core2.Initializer
    public final Object get() {
        return (EventFlags) this.delegate.get();
    }
}
