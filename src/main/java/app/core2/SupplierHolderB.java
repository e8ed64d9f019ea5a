/*
 * Singleton Initializer that wraps a FeatureGroupProvider once at construction. Each get returns
 * the wrapped supplier's value cast to FeatureGroup.
 */
package app.core2;

import app.core.CoreUtils;

public final class SupplierHolderB implements Initializer {
  public static final SupplierHolderB INSTANCE = new SupplierHolderB();
  public final Initializer supplier;

  public SupplierHolderB() {
    InitializerWrapper wrapper = new InitializerWrapper(new FeatureGroupProvider());
    supplier = CoreUtils.wrap(wrapper);
  }

  @Override
  public final Object get() {
    // A value of any other type fails here with ClassCastException.
    return (FeatureGroup) supplier.get();
  }
}
