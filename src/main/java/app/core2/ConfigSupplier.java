/*
 * Wraps one ConfigValuesImpl in an InstanceSupplier and passes that through CoreUtils.memoize. get
 * returns the result cast to ConfigValues, and INSTANCE is the shared copy.
 */
package app.core2;

import app.core.CoreUtils;

public final class ConfigSupplier implements ValueSupplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final ValueSupplier supplier;

    public ConfigSupplier() {
        ConfigValuesImpl values = new ConfigValuesImpl();
        InstanceSupplier instanceSupplier = new InstanceSupplier(values);
        this.supplier = CoreUtils.memoize(instanceSupplier);
    }

    @Override
    public final Object get() {
        return (ConfigValues) this.supplier.get();
    }
}
