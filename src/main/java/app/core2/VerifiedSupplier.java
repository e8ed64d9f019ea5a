/*
 * Wraps one VerifiedValuesImpl in an InstanceSupplier passed through CoreUtils.memoize, and get
 * returns it as VerifiedValues. verify fetches the value from INSTANCE and calls getClass on it,
 * which throws NullPointerException when the value is null.
 */
package app.core2;

import app.core.CoreUtils;

public final class VerifiedSupplier implements ValueSupplier {
    public static final VerifiedSupplier INSTANCE = new VerifiedSupplier();
    public final ValueSupplier supplier;

    public VerifiedSupplier() {
        VerifiedValuesImpl values = new VerifiedValuesImpl();
        InstanceSupplier instanceSupplier = new InstanceSupplier(values);
        this.supplier = CoreUtils.memoize(instanceSupplier);
    }

    public static void verify() {
        ((VerifiedValues) INSTANCE.supplier.get()).getClass();
    }

    @Override
    public final Object get() {
        return (VerifiedValues) this.supplier.get();
    }
}
