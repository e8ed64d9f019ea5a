/*
 * Singleton Initializer that wraps a FeatureSwitchProvider once at construction. Each get returns
 * the wrapped supplier's value cast to FeatureSwitch.
 */
package app.core2;

import app.core.CoreUtils;

public final class SupplierHolderC implements Initializer {
  public static final SupplierHolderC INSTANCE = new SupplierHolderC();
  public final Initializer supplier;

  public SupplierHolderC() {
    InitializerWrapper wrapper = new InitializerWrapper(new FeatureSwitchProvider());
    supplier = CoreUtils.wrap(wrapper);
  }

  @Override
  public final FeatureSwitch get() {
    return (FeatureSwitch) supplier.get();
  }

  /**
   * Forces a supply through INSTANCE. getClass throws NullPointerException if the supplier yields
   * null.
   */
  public static void checkNotNull() {
    INSTANCE.get().getClass();
  }
}
