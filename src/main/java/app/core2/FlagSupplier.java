/*
 * Wraps one FlagValuesImpl in an InstanceSupplier and passes that through CoreUtils.memoize. get
 * returns the result cast to FlagValues, and INSTANCE is the shared copy.
 */
package app.core2;

import app.core.CoreUtils;

public final class FlagSupplier implements ValueSupplier {
    public static final FlagSupplier INSTANCE = new FlagSupplier();
    public final ValueSupplier supplier;

    public FlagSupplier() {
        FlagValuesImpl values = new FlagValuesImpl();
        InstanceSupplier instanceSupplier = new InstanceSupplier(values);
        this.supplier = CoreUtils.memoize(instanceSupplier);
    }

    @Override
    public final Object get() {
        return (FlagValues) this.supplier.get();
    }
}
